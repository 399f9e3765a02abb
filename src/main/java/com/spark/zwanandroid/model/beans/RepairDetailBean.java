/*
 * Holds one repair order as a serializable bean: where it is (room, district, facility), what is
 * wrong, its status and timing, and who is involved. Every value except the picture list is a
 * plain string, so times, status and type codes pass through unparsed, and any formatting or
 * comparison happens in callers. The bean enforces no invariants: any field may be null when its
 * value is absent, and the picture list is stored and returned as given, not copied.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 报修单
 */
public class RepairDetailBean implements Serializable {

    private String id;
    private String roomNum;
    /**
     * The district is carried both as an id and as a separate text field, each set on its own;
     * nothing here keeps the two in step.
     */
    private String districtId;
    private String districtNews;
    /**
     * Facility id and name likewise travel as an independent pair.
     */
    private String facilityId;
    private String facilityName;
    /**
     * The question type is a text code, passed through as is.
     */
    private String questionType;
    private String repairContent;
    /**
     * Status is a string code, and this class does not check its values.
     */
    private String repairStatus;
    private String remarks;
    /**
     * The booking time is kept as raw text, not parsed into a date.
     */
    private String subscribeTime;
    private String creatTime;
    private String createTime;
    private String contactPhone;
    /**
     * The guarantee id, name and phone form one group, distinct from contactPhone above and from
     * the people fields below.
     */
    private String guaranteeUserId;
    private String guaranteeName;
    private String guaranteeTel;
    private String peopleName;
    private String peoplePhone;
    /**
     * Holds the list object handed to the setter, so a caller that edits that list afterwards
     * changes this bean too; the getter returns null until it is set.
     */
    private List<String> picturePath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getDistrictNews() {
        return districtNews;
    }

    public void setDistrictNews(String districtNews) {
        this.districtNews = districtNews;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getRepairContent() {
        return repairContent;
    }

    public void setRepairContent(String repairContent) {
        this.repairContent = repairContent;
    }

    public String getRepairStatus() {
        return repairStatus;
    }

    public void setRepairStatus(String repairStatus) {
        this.repairStatus = repairStatus;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSubscribeTime() {
        return subscribeTime;
    }

    public void setSubscribeTime(String subscribeTime) {
        this.subscribeTime = subscribeTime;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getGuaranteeUserId() {
        return guaranteeUserId;
    }

    public void setGuaranteeUserId(String guaranteeUserId) {
        this.guaranteeUserId = guaranteeUserId;
    }

    public String getGuaranteeName() {
        return guaranteeName;
    }

    public void setGuaranteeName(String guaranteeName) {
        this.guaranteeName = guaranteeName;
    }

    public String getGuaranteeTel() {
        return guaranteeTel;
    }

    public void setGuaranteeTel(String guaranteeTel) {
        this.guaranteeTel = guaranteeTel;
    }

    public String getPeopleName() {
        return peopleName;
    }

    public void setPeopleName(String peopleName) {
        this.peopleName = peopleName;
    }

    public String getPeoplePhone() {
        return peoplePhone;
    }

    public void setPeoplePhone(String peoplePhone) {
        this.peoplePhone = peoplePhone;
    }

    public List<String> getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(List<String> picturePath) {
        this.picturePath = picturePath;
    }
}
