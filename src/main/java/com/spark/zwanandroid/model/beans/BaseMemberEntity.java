package com.spark.zwanandroid.model.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 住户分页数据
 */
public class BaseMemberEntity implements Serializable {

    private List<OwnerMember> records;
    private int total;

    public List<OwnerMember> getRecords() {
        return records;
    }

    public void setRecords(List<OwnerMember> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
