/*
 * Describes one repair cost item by id and name, with an amount that can be set later. Equality
 * and hashing use only id and name, so a set or map keeps at most one entry per item, whatever the
 * amount.
 */
package com.spark.zwanandroid.model.beans.repair;

import java.io.Serializable;
import java.util.Objects;

/**
 * 维修费用项
 */
public class RepairPayCostItemBean implements Serializable {

    /**
     * The amount is left null here, and callers set it afterwards.
     */
    public RepairPayCostItemBean(Integer costItemId, String costItemName) {
        this.costItemId = costItemId;
        this.costItemName = costItemName;
    }

    private Integer costItemId;
    private String costItemName;
    /**
     * A boxed Float, so null means no amount has been entered yet, and unboxing it then throws.
     */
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

    /**
     * Two beans of the same cost item are equal, whatever their amounts.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RepairPayCostItemBean that = (RepairPayCostItemBean) o;
        // Example: items (1, "A", 5.0) and (1, "A", 8.0) are equal, while (1, "A") and (2, "A")
        // are not.
        return Objects.equals(costItemId, that.costItemId) && Objects.equals(costItemName, that.costItemName);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal beans always share a hash
        // code.
        return Objects.hash(costItemId, costItemName);
    }
}
