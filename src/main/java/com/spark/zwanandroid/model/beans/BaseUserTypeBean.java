/*
 * Serializable holder for a list of BaseLoginBean. Its getter returns a fresh, unstored empty list
 * when the field is null.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaseUserTypeBean implements Serializable {

    private List<BaseLoginBean> baseLoginBeanList;

    public List<BaseLoginBean> getBaseLoginBeanList() {
        return null == baseLoginBeanList ? new ArrayList<>() : baseLoginBeanList;
    }

    public void setBaseLoginBeanList(List<BaseLoginBean> baseLoginBeanList) {
        this.baseLoginBeanList = baseLoginBeanList;
    }
}
