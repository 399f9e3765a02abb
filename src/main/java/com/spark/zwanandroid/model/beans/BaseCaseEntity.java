/*
 * Serializable wrapper for TodayCaseListBean items. Unlike the other page beans, the field is
 * named list, not records.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 案件列表数据
 */
public class BaseCaseEntity implements Serializable {

    private List<TodayCaseListBean> list;

    public List<TodayCaseListBean> getList() {
        return list;
    }

    public void setList(List<TodayCaseListBean> list) {
        this.list = list;
    }
}
