/*
 * Serializable wrapper for one page of CarEntity records. The records list is null until it is
 * set.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 车辆分页数据
 */
public class BaseCarEntity implements Serializable {

    private List<CarEntity> records;

    public List<CarEntity> getRecords() {
        return records;
    }

    public void setRecords(List<CarEntity> records) {
        this.records = records;
    }
}
