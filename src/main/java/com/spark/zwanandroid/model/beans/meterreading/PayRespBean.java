/*
 * Holds one fee or bill record for a room or a parking space as plain mutable fields, each read
 * and written through its own getter and setter. It covers the amounts due, paid and reduced, the
 * billing-period dates, the payer, the fee item and several status flags. No method validates,
 * converts or derives anything, so amounts, states and dates read back exactly as set. Every field
 * is boxed or a String and reads null until set.
 */
package com.spark.zwanandroid.model.beans.meterreading;

public class PayRespBean {
    private Integer id;
    private String buildingId;//	楼栋ID
    private String communityId;//	小区ID
    /**
     * Like the other date fields in this class, a String with no format check; ordering or
     * comparing dates needs parsing by the caller.
     */
    private String cutDate;//	欠费日期
    private Integer userId;//	录入人ID
    private String shouldPayDate;//	应交日期
    /**
     * payMoney is a Float, but realPayMoney and reduceMoney are Integer, so those two hold whole
     * units only; arithmetic that mixes them unboxes each one and throws NullPointerException on
     * any that is null.
     */
    private Float payMoney;//	应交金额
    /**
     * Integer, so a fractional amount cannot be stored here; for example, a payMoney of 12.5 has
     * no exact counterpart in this field.
     */
    private Integer realPayMoney;//	实交金额
    private String payerName;//	交费人姓名
    private Integer payerId;//	交费人ID
    private String remark;//	备注
    /**
     * A String, while other flags such as isTimeOut and paidConfirm are Integer, so state values
     * are compared as text, not as numbers.
     */
    private String state;//	状态

    private Integer reduceMoney;//	减免金额


    private Integer costItemId;//	费用ID
    private Integer costItemRoomSiteId;//	房屋车位费用外键
    private String costPayPlanOfBill;
    private Integer isTimeOut;//	逾期状态（是否欠费）
    private String unitId;

    private String startTime;//	开始时间
    private String endTime;//	结束时间

    /**
     * Float quantity kept on its own; nothing here multiplies it by unitPrice or checks it against
     * payMoney.
     */
    private Float num;
    private String unionId;
    private Integer isInvoicing;//是否开发票
    /**
     * A free String; nothing restricts its values, and roomNoOrSiteNo and parkSpaceId are set
     * independently of it.
     */
    private String roomOrParksite;//	room或site
    private String roomNoOrSiteNo;
    private Integer tenantId;
    /**
     * Held as a single String; any splitting into separate ids happens outside this class.
     */
    private String parentIds;//	父id
    private String bookkeepingDate;//	账期
    /**
     * Float, so a price such as 0.1 is stored as the nearest binary value, and totals summed from
     * it can differ slightly from exact decimal sums.
     */
    private Float unitPrice;//	单价
    private String parkSpaceId;//	车位id
    private String costItemManage;
    /**
     * Integer flag with no meaning enforced here; null, 0 and other values all pass through
     * unchanged.
     */
    private Integer paidConfirm;

    private Integer payPlanType;//	类型

    /**
     * A separate String from payPlanSource, which is declared further down; the two are set
     * independently and nothing keeps them consistent.
     */
    private String payPlanSourceId;

    public String getCostItemManage() {
        return costItemManage;
    }

    public void setCostItemManage(String costItemManage) {
        this.costItemManage = costItemManage;
    }

    public Integer getPaidConfirm() {
        return paidConfirm;
    }

    public void setPaidConfirm(Integer paidConfirm) {
        this.paidConfirm = paidConfirm;
    }

    public String getPayPlanSourceId() {
        return payPlanSourceId;
    }

    public void setPayPlanSourceId(String payPlanSourceId) {
        this.payPlanSourceId = payPlanSourceId;
    }

    public Float getNum() {
        return num;
    }

    public void setNum(Float num) {
        this.num = num;
    }

    public String getParentIds() {
        return parentIds;
    }

    public void setParentIds(String parentIds) {
        this.parentIds = parentIds;
    }

    public Integer getPayerId() {
        return payerId;
    }

    public void setPayerId(Integer payerId) {
        this.payerId = payerId;
    }

    public Integer getCostItemRoomSiteId() {
        return costItemRoomSiteId;
    }

    public void setCostItemRoomSiteId(Integer costItemRoomSiteId) {
        this.costItemRoomSiteId = costItemRoomSiteId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getCostItemId() {
        return costItemId;
    }

    public void setCostItemId(Integer costItemId) {
        this.costItemId = costItemId;
    }

    public Float getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(Float payMoney) {
        this.payMoney = payMoney;
    }

    public String getShouldPayDate() {
        return shouldPayDate;
    }

    public void setShouldPayDate(String shouldPayDate) {
        this.shouldPayDate = shouldPayDate;
    }

    public Integer getIsTimeOut() {
        return isTimeOut;
    }

    public void setIsTimeOut(Integer isTimeOut) {
        this.isTimeOut = isTimeOut;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getPayerName() {
        return payerName;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public Float getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Float unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getCutDate() {
        return cutDate;
    }

    public void setCutDate(String cutDate) {
        this.cutDate = cutDate;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getRoomNoOrSiteNo() {
        return roomNoOrSiteNo;
    }

    public void setRoomNoOrSiteNo(String roomNoOrSiteNo) {
        this.roomNoOrSiteNo = roomNoOrSiteNo;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * Declared among the accessors rather than with the other fields, but it behaves like any
     * other field: it is null until setPayPlanSource is called.
     */
    private String payPlanSource;

    public String getPayPlanSource() {
        return payPlanSource;
    }

    public void setPayPlanSource(String payPlanSource) {
        this.payPlanSource = payPlanSource;
    }

    public Integer getIsInvoicing() {
        return isInvoicing;
    }

    public void setIsInvoicing(Integer isInvoicing) {
        this.isInvoicing = isInvoicing;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public Integer getReduceMoney() {
        return reduceMoney;
    }

    public void setReduceMoney(Integer reduceMoney) {
        this.reduceMoney = reduceMoney;
    }

    public String getParkSpaceId() {
        return parkSpaceId;
    }

    public void setParkSpaceId(String parkSpaceId) {
        this.parkSpaceId = parkSpaceId;
    }

    public String getRoomOrParksite() {
        return roomOrParksite;
    }

    public void setRoomOrParksite(String roomOrParksite) {
        this.roomOrParksite = roomOrParksite;
    }

    public String getCostPayPlanOfBill() {
        return costPayPlanOfBill;
    }

    public void setCostPayPlanOfBill(String costPayPlanOfBill) {
        this.costPayPlanOfBill = costPayPlanOfBill;
    }

    public Integer getRealPayMoney() {
        return realPayMoney;
    }

    /**
     * Takes an Integer, so a caller holding a Float amount must round or truncate before calling,
     * and the choice of rounding is theirs.
     */
    public void setRealPayMoney(Integer realPayMoney) {
        this.realPayMoney = realPayMoney;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getBookkeepingDate() {
        return bookkeepingDate;
    }

    public void setBookkeepingDate(String bookkeepingDate) {
        this.bookkeepingDate = bookkeepingDate;
    }

    public Integer getPayPlanType() {
        return payPlanType;
    }

    public void setPayPlanType(Integer payPlanType) {
        this.payPlanType = payPlanType;
    }
}
