/*
 * Request body for a temporary vehicle pass. Every field is a String, including the count and the
 * time, so callers must format values before setting them.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 车辆临时通行申请
 */
public class CarTempReq implements Serializable {

    private String carNo;// 车牌号
    private String purposeType;// 来访目的
    private String content;// 说明
    /**
     * Stored as already-formatted text. Nothing here parses it or checks its format.
     */
    private String applyTime;// 申请时间
    /**
     * Held as text, and nothing here checks that it is a positive number.
     */
    private String num;// 申请数量
    private String communityId;// 小区

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getPurposeType() {
        return purposeType;
    }

    public void setPurposeType(String purposeType) {
        this.purposeType = purposeType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }
}
