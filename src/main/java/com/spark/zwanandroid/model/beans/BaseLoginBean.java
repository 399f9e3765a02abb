/*
 * Serializable pairing of a tenant type with a list of UserTypeInfo entries. Getters return "" or
 * a new empty list in place of null.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaseLoginBean implements Serializable  {
    //租户类型
    private String tenantType;
    //用户类型集合
    private List<UserTypeInfo> userTypeInfos;

    public String getTenantType() {
        return null == tenantType ? "" : tenantType;
    }

    public void setTenantType(String tenantType) {
        this.tenantType = tenantType;
    }

    public List<UserTypeInfo> getUserTypeInfos() {
        // The empty list built on null is not stored, so items added to it are lost.
        return null == userTypeInfos ? new ArrayList<>() : userTypeInfos;
    }

    public void setUserTypeInfos(List<UserTypeInfo> userTypeInfos) {
        this.userTypeInfos = userTypeInfos;
    }
}
