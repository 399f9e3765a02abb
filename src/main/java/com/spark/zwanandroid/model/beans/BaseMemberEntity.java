/*
 * Serializable wrapper for one page of OwnerMember records. The records list is null until it is
 * set.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 住户分页数据
 */
public class BaseMemberEntity implements Serializable {

    private List<OwnerMember> records;

    public List<OwnerMember> getRecords() {
        return records;
    }

    public void setRecords(List<OwnerMember> records) {
        this.records = records;
    }
}
