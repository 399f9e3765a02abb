/*
 * Form body that registers a vehicle on a white or black list. It holds the owner's contact
 * details, the car details, a validity window, and the type and dataType codes as strings.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 车辆白名单（黑名单）登记
 */
public class CarWhiteReq implements Serializable {

    private String communityId;
    private String name;
    private String mobile;
    private String carNo;
    private String carBrand;
    private String carColor;
    /**
     * startTime and endTime are plain strings. Nothing here checks that the end comes after the
     * start.
     */
    private String startTime;
    private String endTime;
    private String remark;
    /**
     * type and dataType are free-text codes whose meanings are not defined in this class. Send the
     * values the server expects.
     */
    private String type;
    private String dataType;

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }
}
