/*
 * Carries one repair payment as serializable plain fields, each with a getter and setter: the id,
 * fee name, amount paid, amount reduced and a close flag. The amounts are boxed Floats that read
 * null until set, and nothing here checks that the reduction stays below the payment.
 */
package com.spark.zwanandroid.model.beans.repair;

import java.io.Serializable;

public class RepairPayRequestBean implements Serializable {
    private Integer id;
    private String costName;
    private Float payMoney;
    private Float reduceMoney;
    private String isClose;//	是否销账

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCostName() {
        return costName;
    }

    public void setCostName(String costName) {
        this.costName = costName;
    }

    public Float getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(Float payMoney) {
        this.payMoney = payMoney;
    }

    public Float getReduceMoney() {
        return reduceMoney;
    }

    public void setReduceMoney(Float reduceMoney) {
        this.reduceMoney = reduceMoney;
    }

    public String getIsClose() {
        return isClose;
    }

    public void setIsClose(String isClose) {
        this.isClose = isClose;
    }
}
