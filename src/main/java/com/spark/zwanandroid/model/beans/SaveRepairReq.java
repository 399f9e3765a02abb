/*
 * Collects the fields of one repair request: string ids and text, a list of picture paths, a list
 * of ids, and three Integer codes. Every string getter except those for the contact phone and
 * jobplanDeptPeopleId replaces null with an empty string, and the two list getters replace null
 * with a fresh empty list. The Integer getters return the stored box, so an unset code comes back
 * as null. Setters store values unchanged, with no validation against the code values listed in
 * the field notes.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of this object works only while the list instances it holds are serializable,
 * since the field types themselves are only the List interface.
 */
public class SaveRepairReq implements Serializable {

    /**
     * communityId : 1
     * districtId : 1
     * districtNews : 房屋维修
     * facilityId : 1
     * facilityName : 空调
     * guaranteeName :
     * guaranteeTel :
     * id : 1
     * orderNum :
     * picturePath : ["/storage/emulated/0/Pictures/1575194157364.jpg"]
     * questionType : 2
     * remarks : 房屋维修
     * repairContent : 房屋维修
     * repairJobs : 房屋维修
     * repairOpinion : 房屋维修
     * repairSource : 1 微信公众号/2.物业app',
     * repairStatus : 1-未预约/2-已预约/3-预约退单/4-已完工/5-(客户)确认完工/6-暂停/7-(客户)取消/8-(客户)评价
     * roomId : 1
     * roomNum : 1
     */

    private String communityId;
    /**
     * The repair status is a string even though its documented values are numbers, while
     * repairSource is an Integer, so the two are set differently: setRepairStatus("4") versus
     * setRepairSource(1).
     */
    private String districtId;
    private String districtNews;
    private String facilityId;
    private String facilityName;
    private String guaranteeName;
    private String guaranteeTel;
    private String id;
    private String orderNum;
    private String questionType;
    private String remarks;
    private String repairContent;
    private String repairJobs;
    private String repairOpinion;
    private String repairStatus;
    /**
     * getSubscribeTime turns null into an empty string, so an empty result means either unset or
     * set to empty; no date format is checked.
     */
    private String subscribeTime;


    /**
     * getPicturePath returns a fresh unsaved list when this is null, so adding paths means
     * building a list and passing it to setPicturePath.
     */
    private List<String> picturePath;

    /**
     * getContactPhone returns the raw field, so it can be null, unlike most string getters here.
     */
    private String contactPhone;
    private String roomId;
    private String roomNum;
    /**
     * getIds gives a fresh unsaved empty list when this is null, so callers that add ids must
     * build a list and pass it to setIds.
     */
    private List<String> ids;
    /**
     * These are Integer rather than int so an unset value stays null; unboxing one into an int, as
     * in int s = getServiceType(), throws NullPointerException when it was never set.
     */
    private Integer serviceType;
    private Integer whetherUrgent;
    private Integer repairSource;

    /**
     * Its getter returns the raw field, so this reads as null when unset.
     */
    private String jobplanDeptPeopleId;

    public String getSubscribeTime() {
        return subscribeTime == null ? "" : subscribeTime;
    }

    public void setSubscribeTime(String subscribeTime) {
        this.subscribeTime = subscribeTime;
    }


    public String getCommunityId() {
        return communityId == null ? "" : communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getDistrictId() {
        return districtId == null ? "" : districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getDistrictNews() {
        return districtNews == null ? "" : districtNews;
    }

    public void setDistrictNews(String districtNews) {
        this.districtNews = districtNews;
    }

    public String getFacilityId() {
        return facilityId == null ? "" : facilityId;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    public String getFacilityName() {
        return facilityName == null ? "" : facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public String getGuaranteeName() {
        return guaranteeName == null ? "" : guaranteeName;
    }

    public void setGuaranteeName(String guaranteeName) {
        this.guaranteeName = guaranteeName;
    }

    public String getGuaranteeTel() {
        return guaranteeTel == null ? "" : guaranteeTel;
    }

    public void setGuaranteeTel(String guaranteeTel) {
        this.guaranteeTel = guaranteeTel;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A non-null list is returned itself, so changes made through it alter this request.
     */
    public List<String> getIds() {
        return ids == null ? new ArrayList<>() : ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public String getOrderNum() {
        return orderNum == null ? "" : orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public List<String> getPicturePath() {
        return picturePath == null ? new ArrayList<>() : picturePath;
    }

    public void setPicturePath(List<String> picturePath) {
        this.picturePath = picturePath;
    }

    public String getQuestionType() {
        return questionType == null ? "" : questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getRemarks() {
        return remarks == null ? "" : remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRepairContent() {
        return repairContent == null ? "" : repairContent;
    }

    public void setRepairContent(String repairContent) {
        this.repairContent = repairContent;
    }

    public String getRepairJobs() {
        return repairJobs == null ? "" : repairJobs;
    }

    public void setRepairJobs(String repairJobs) {
        this.repairJobs = repairJobs;
    }

    public String getRepairOpinion() {
        return repairOpinion == null ? "" : repairOpinion;
    }

    public void setRepairOpinion(String repairOpinion) {
        this.repairOpinion = repairOpinion;
    }

    public Integer getRepairSource() {
        return repairSource;
    }

    public void setRepairSource(Integer repairSource) {
        this.repairSource = repairSource;
    }

    public String getRepairStatus() {
        return repairStatus == null ? "" : repairStatus;
    }

    public void setRepairStatus(String repairStatus) {
        this.repairStatus = repairStatus;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getRoomId() {
        return roomId == null ? "" : roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomNum() {
        return roomNum == null ? "" : roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public Integer getServiceType() {
        return serviceType;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    public Integer getWhetherUrgent() {
        return whetherUrgent;
    }

    public void setWhetherUrgent(Integer whetherUrgent) {
        this.whetherUrgent = whetherUrgent;
    }

    public String getJobplanDeptPeopleId() {
        return jobplanDeptPeopleId;
    }

    public void setJobplanDeptPeopleId(String jobplanDeptPeopleId) {
        this.jobplanDeptPeopleId = jobplanDeptPeopleId;
    }
}
