/*
 * Holds one order's remark text as a serializable bean, read and written through its getter and
 * setter.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 订单备注
 */
public class OrderRemark implements Serializable {

    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
