/*
 * Describes one fee item as serializable plain fields behind getters and setters: its price,
 * total, calculation and pricing methods, billing cycle, collection-date settings and owning
 * community. Every value, numeric ones included, is a String or a boxed Integer, so no arithmetic
 * or parsing happens here. Its only behaviour beyond the accessors is toString, which returns the
 * fee name.
 */
package com.spark.zwanandroid.model.beans.repair;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM derives one from the
 * class structure; instances serialized before a field is added, removed or retyped may not
 * deserialize after the change.
 */
public class RepairPayCostTypeRespBean implements Serializable {
    private Integer id;
    /**
     * Prices are Strings, not numbers, so parsing them and handling null, empty or non-numeric
     * text falls to whoever reads them.
     */
    private String unitPrice;//	单价
    private String advanceUnit;//	提前交单位
    private String calculationMethod;//	计算方式
    private String costType;//	费用类型
    private String shouldCollectType;//	应交日期
    private String billingCycle;//	账期
    private String advanceNo;//	提前交
    private String remark;//	备注
    private String pricingMethod;//	计费方式
    private String tatolPrice;//	总价
    private String shouldCollectMonthType;//	应收款月类型
    private String billDivisionType;//	分账方式
    private String communityId;//	所属小区
    /**
     * Kept as a String like the other count-like settings, so a value such as 5 arrives as text
     * and is not range-checked here.
     */
    private String shouldCollectTypeAfterNo;//	应交日期后多少号
    private String costName;//	费用名称

    public String getAdvanceNo() {
        return advanceNo;
    }

    public void setAdvanceNo(String advanceNo) {
        this.advanceNo = advanceNo;
    }

    public String getAdvanceUnit() {
        return advanceUnit;
    }

    public void setAdvanceUnit(String advanceUnit) {
        this.advanceUnit = advanceUnit;
    }

    public String getBillDivisionType() {
        return billDivisionType;
    }

    public void setBillDivisionType(String billDivisionType) {
        this.billDivisionType = billDivisionType;
    }

    public String getBillingCycle() {
        return billingCycle;
    }

    public void setBillingCycle(String billingCycle) {
        this.billingCycle = billingCycle;
    }

    public String getCalculationMethod() {
        return calculationMethod;
    }

    public void setCalculationMethod(String calculationMethod) {
        this.calculationMethod = calculationMethod;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getCostName() {
        return costName;
    }

    public void setCostName(String costName) {
        this.costName = costName;
    }

    public String getCostType() {
        return costType;
    }

    public void setCostType(String costType) {
        this.costType = costType;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPricingMethod() {
        return pricingMethod;
    }

    public void setPricingMethod(String pricingMethod) {
        this.pricingMethod = pricingMethod;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShouldCollectMonthType() {
        return shouldCollectMonthType;
    }

    public void setShouldCollectMonthType(String shouldCollectMonthType) {
        this.shouldCollectMonthType = shouldCollectMonthType;
    }

    public String getShouldCollectType() {
        return shouldCollectType;
    }

    public void setShouldCollectType(String shouldCollectType) {
        this.shouldCollectType = shouldCollectType;
    }

    public String getShouldCollectTypeAfterNo() {
        return shouldCollectTypeAfterNo;
    }

    public void setShouldCollectTypeAfterNo(String shouldCollectTypeAfterNo) {
        this.shouldCollectTypeAfterNo = shouldCollectTypeAfterNo;
    }

    public String getTatolPrice() {
        return tatolPrice;
    }

    public void setTatolPrice(String tatolPrice) {
        this.tatolPrice = tatolPrice;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    @Override
    public String toString() {
        return costName;
    }
}
