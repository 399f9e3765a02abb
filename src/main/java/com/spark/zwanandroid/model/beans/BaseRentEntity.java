/*
 * Serializable wrapper for one page of ContractRoom records. The records list is null until it is
 * set.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 租赁合同分页数据
 */
public class BaseRentEntity implements Serializable {

    private List<ContractRoom> records;

    public List<ContractRoom> getRecords() {
        return records;
    }

    public void setRecords(List<ContractRoom> records) {
        this.records = records;
    }
}
