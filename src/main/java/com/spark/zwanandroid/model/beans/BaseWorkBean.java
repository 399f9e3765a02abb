package com.spark.zwanandroid.model.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 工单分页数据
 */
public class BaseWorkBean implements Serializable {

    private List<WorkBean> records;
    private int total;

    public List<WorkBean> getRecords() {
        return records;
    }

    public void setRecords(List<WorkBean> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
