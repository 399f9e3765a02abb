/*
 * Wraps one page of results as a typed list of records; the list stays null until set.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 分页数据
 */
public class Page<T> implements Serializable {

    private List<T> records;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }
}
