/*
 * Holds one meter reading for a room as plain mutable fields, with a getter and setter for each
 * field. It carries the previous and current readings and times, the usage, the unit price and
 * billing flags. No method computes, checks or links values, so each field reads back exactly what
 * was last set, and boxed fields read back null until set.
 */
package com.spark.zwanandroid.model.beans.meterreading;

public class MeterReadingBean {
    private String communityId;
    /**
     * Primitive int, unlike the boxed numeric fields: it reads 0 when never set and cannot hold
     * null, so an unset value cannot be told apart from a real 0.
     */
    private int costItemId;
    private String dataSource;
    private String imgFiles;
    private String id;
    private String roomId;
    /**
     * Times are kept as plain strings with no format check; parsing and comparing them is up to
     * the caller.
     */
    private String currentDateRecord;//本期抄表时间
    /**
     * Boxed Float, null until set; unboxing it into a float or using it in arithmetic while null
     * throws NullPointerException.
     */
    private Float currentNum;//本期读数
    private Integer tableType;
    private Float unitPrice;
    /**
     * Kept apart from meterReadingDates below; neither field is filled from the other, so each
     * must be set on its own.
     */
    private String meterReadingDatee;//抄表日期
    private String roomFullName;
    private String lastDateRecord;//	上期抄表时间
    private Float lastNum;//上期读数
    private Integer isPayPlan;//	是否自动出账
    private Integer payPlanState;//	费用状态
    /**
     * Stored, not derived: nothing here sets it to currentNum minus lastNum. With lastNum 120.5
     * and currentNum 130.0 it still reads whatever was last set, not 9.5.
     */
    private Float recordNum;//	用量
    private String meterReadingDates;

    public Float getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Float unitPrice) {
        this.unitPrice = unitPrice;
    }

    public Float getLastNum() {
        return lastNum;
    }

    public void setLastNum(Float lastNum) {
        this.lastNum = lastNum;
    }

    public Integer getIsPayPlan() {
        return isPayPlan;
    }

    public void setIsPayPlan(Integer isPayPlan) {
        this.isPayPlan = isPayPlan;
    }

    public String getLastDateRecord() {
        return lastDateRecord;
    }

    public void setLastDateRecord(String lastDateRecord) {
        this.lastDateRecord = lastDateRecord;
    }

    public String getMeterReadingDates() {
        return meterReadingDates;
    }

    public void setMeterReadingDates(String meterReadingDates) {
        this.meterReadingDates = meterReadingDates;
    }

    public String getCurrentDateRecord() {
        return currentDateRecord;
    }

    public void setCurrentDateRecord(String currentDateRecord) {
        this.currentDateRecord = currentDateRecord;
    }

    public Float getRecordNum() {
        return recordNum;
    }

    public void setRecordNum(Float recordNum) {
        this.recordNum = recordNum;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public Integer getTableType() {
        return tableType;
    }

    public void setTableType(Integer tableType) {
        this.tableType = tableType;
    }

    public Integer getPayPlanState() {
        return payPlanState;
    }

    public void setPayPlanState(Integer payPlanState) {
        this.payPlanState = payPlanState;
    }

    public Float getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(Float currentNum) {
        this.currentNum = currentNum;
    }

    public String getMeterReadingDatee() {
        return meterReadingDatee;
    }

    public void setMeterReadingDatee(String meterReadingDatee) {
        this.meterReadingDatee = meterReadingDatee;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoomFullName() {
        return roomFullName;
    }

    public void setRoomFullName(String roomFullName) {
        this.roomFullName = roomFullName;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public int getCostItemId() {
        return costItemId;
    }

    public void setCostItemId(int costItemId) {
        this.costItemId = costItemId;
    }

    public String getImgFiles() {
        return imgFiles;
    }

    public void setImgFiles(String imgFiles) {
        this.imgFiles = imgFiles;
    }
}
