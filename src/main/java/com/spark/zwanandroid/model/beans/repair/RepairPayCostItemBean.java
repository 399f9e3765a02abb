package com.spark.zwanandroid.model.beans.repair;

import java.io.Serializable;

/**
 * 维修费用项
 */
public class RepairPayCostItemBean implements Serializable {

    public RepairPayCostItemBean(Integer costItemId, String costItemName) {
        this.costItemId = costItemId;
        this.costItemName = costItemName;
    }

    private Integer costItemId;
    private String costItemName;
    private Float amount;

    public Integer getCostItemId() {
        return costItemId;
    }

    public void setCostItemId(Integer costItemId) {
        this.costItemId = costItemId;
    }

    public String getCostItemName() {
        return costItemName;
    }

    public void setCostItemName(String costItemName) {
        this.costItemName = costItemName;
    }

    public Float getAmount() {
        return amount;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }
}
