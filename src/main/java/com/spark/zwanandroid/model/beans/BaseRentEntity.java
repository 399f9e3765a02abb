package com.spark.zwanandroid.model.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 租赁合同分页数据
 */
public class BaseRentEntity implements Serializable {

    private List<ContractRoom> records;
    private int total;

    public List<ContractRoom> getRecords() {
        return records;
    }

    public void setRecords(List<ContractRoom> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
