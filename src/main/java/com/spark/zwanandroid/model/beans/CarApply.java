/*
 * Serializable request about vehicles that groups an audit status and a list of statuses, a
 * community ID, start and end dates, car IDs, a record ID, a remark, a use nature and a user type.
 * The String getters and getAuditStatusList replace null with "" or a new empty list. getCarIds
 * returns its field unchanged, so it is the one getter here that can hand back null.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CarApply implements Serializable {
    //审核状态
    private String auditStatus;
    //审核状态
    private List<String> auditStatusList;
    //小区ID
    private String commnityId;
    //结束日期
    private String endTime;
    //车辆ID集合
    private List<String> carIds;
    //主键ID
    private String id;
    //备注
    private String remark;
    //开始日期
    private String startTime;
    //使用小区
    private String useNature;
    //申请人类型
    private String userType;

    public String getAuditStatus() {
        return null == auditStatus ? "" : auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public List<String> getAuditStatusList() {
        // A null field yields a new empty list that is not assigned back, so adding to it has no
        // lasting effect.
        return null == auditStatusList ? new ArrayList<>() : auditStatusList;
    }

    public void setAuditStatusList(List<String> auditStatusList) {
        this.auditStatusList = auditStatusList;
    }

    public String getCommnityId() {
        return null == commnityId ? "" : commnityId;
    }

    public void setCommnityId(String commnityId) {
        this.commnityId = commnityId;
    }

    public String getEndTime() {
        return null == endTime ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getId() {
        return null == id ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemark() {
        return null == remark ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStartTime() {
        return null == startTime ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getUseNature() {
        return null == useNature ? "" : useNature;
    }

    public void setUseNature(String useNature) {
        this.useNature = useNature;
    }

    public String getUserType() {
        return null == userType ? "" : userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Unlike the other getters, there is no null substitution here, so callers must handle a null
     * list before iterating it.
     */
    public List<String> getCarIds() {
        return carIds;
    }

    public void setCarIds(List<String> carIds) {
        this.carIds = carIds;
    }
}
