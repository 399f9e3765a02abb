/*
 * Holds the filter and paging values of a case query. The page number, page size and task id are
 * ints, so an unset one reads as 0, while every string getter turns null into an empty string.
 * Setters store values as given, with no range or format checks.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

public class SelectCaseBean implements Serializable {

    /**
     * pageNum : int
     * pageSize : int
     * userName : string
     * departmentId : string
     * taskId : int
     * caseNo : string
     * troubleType : string
     * sourceType : string
     * district : string
     * street : string
     * community : string
     * startTime : string
     * endTime : string
     * elementType : string
     * color : string
     * category : string
     * qryFlag : string
     */

    private int pageNum;
    /**
     * pageNum, pageSize and taskId default to 0, so a getter cannot tell an unset value from a
     * real 0; a fresh bean reports page 0 of size 0 until both setters run.
     */
    private int pageSize;
    private int taskId;
    /**
     * Strings here may be null in storage but never through their getters, which return ""
     * instead; a caller checking isEmpty() covers both unset and empty.
     */
    private String userName;
    private String departmentId;
    private String caseNo;
    private String troubleType;
    private String sourceType;
    private String district;
    private String street;
    private String community;
    /**
     * startTime and endTime are plain strings; neither their order nor a date format is checked
     * here.
     */
    private String startTime;
    private String endTime;
    private String elementType;
    private String color;
    private String category;
    private String qryFlag;
    /**
     * caseStatus and subclassId follow the same null-to-empty rule as the documented fields.
     */
    private String caseStatus;
    //案子类型
    private String subclassId;

    /**
     * Never returns null, so callers may call string methods on the result directly; a fresh bean
     * gives "".
     */
    public String getUserName() {
        return userName==null?"":userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getPageNum() {
        return pageNum;
    }

    /**
     * Any int is accepted, including 0 or negatives; no paging bounds are enforced here.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getDepartmentId() {
        return departmentId==null?"":departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getCaseNo() {
        return caseNo==null?"":caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public String getTroubleType() {
        return troubleType==null?"":troubleType;
    }

    public void setTroubleType(String troubleType) {
        this.troubleType = troubleType;
    }

    public String getSourceType() {
        return sourceType==null?"":sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getDistrict() {
        return district==null?"":district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street==null?"":street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCommunity() {
        return community==null?"":community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public String getStartTime() {
        return startTime==null?"":startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime==null?"":endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getElementType() {
        return elementType==null?"":elementType;
    }

    public void setElementType(String elementType) {
        this.elementType = elementType;
    }

    public String getCaseStatus() {
        return caseStatus==null?"":caseStatus;
    }

    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }


    public String getSubclassId() {
        return subclassId==null?"":subclassId;
    }

    public void setSubclassId(String subclassId) {
        this.subclassId = subclassId;
    }

    public String getColor() {
        return color==null?"":color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCategory() {
        return category==null?"":category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Returns "" when unset, so an absent flag and an empty flag look the same to callers.
     */
    public String getQryFlag() {
        return qryFlag==null?"":qryFlag;
    }

    public void setQryFlag(String qryFlag) {
        this.qryFlag = qryFlag;
    }
}
