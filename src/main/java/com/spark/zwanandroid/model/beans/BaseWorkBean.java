/*
 * Serializable wrapper for one page of WorkBean records. The records list is null until it is set.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 工单分页数据
 */
public class BaseWorkBean implements Serializable {

    private List<WorkBean> records;

    public List<WorkBean> getRecords() {
        return records;
    }

    public void setRecords(List<WorkBean> records) {
        this.records = records;
    }
}
