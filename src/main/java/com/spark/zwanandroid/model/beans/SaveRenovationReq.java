/*
 * Holds the fields of one renovation record as strings and string lists, plus one nested content
 * object, in a shape Gson maps to and from JSON by field name. Most getters replace a null field
 * with an empty string or a new empty list, so callers can read them without null checks. The
 * getters for the staff name and phone, the status remark, the completed photos, donghuoFile and
 * the nested object return the raw field and may yield null. Setters store values as given, with
 * no checks or copies.
 */
package com.spark.zwanandroid.model.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Serializable lets the whole object go through Java serialization, but that only
 * succeeds when the nested content object and every list instance held are themselves
 * serializable; otherwise writing it throws NotSerializableException.
 */
public class SaveRenovationReq implements Serializable {

    /**
     * applyId : 1
     * applyName : 测试(训)
     * applyTel :
     * chargePerson : 测试(训)
     * chargePhoto : ["/storage/emulated/0/Pictures/1575701473118.jpg"]
     * chargeTel :
     * communityId : 1
     * confirmation : ["/storage/emulated/0/Pictures/1575701468018.jpg","/storage/emulated/0/Pictures/1575701471948.jpg"]
     * constructionPeriod : 2
     * id : 1
     * picturePath : ["/storage/emulated/0/Pictures/1575702113849.jpg","/storage/emulated/0/Pictures/1575702117751.jpg"]
     * remarks : 测试(训)
     * renovationEndTime :
     * renovationStartTime :
     * renovationStatus : 1
     * roomId : 1
     */

    private String applyId;
    /**
     * All scalar values, including ids, the construction period and the status, are kept as
     * strings, so any numeric parsing or comparison happens outside this class.
     */
    private String applyName;
    private String applyTel;
    private String chargePerson;
    private String chargeTel;
    private String communityId;
    private String constructionPeriod;
    private String id;
    private String remarks;
    private String renovationEndTime;
    private String renovationStartTime;
    private String renovationStatus;
    private String roomId;
    private String roomName;
    private String donghuoFile;
    private String createTime;
    private String drawingReviewDeptId;
    private String floorSpace;
    /**
     * As in the sample values, these lists hold file path strings in insertion order; through
     * their getters a null list and an empty list read the same.
     */
    private List<String> chargePhoto;
    private List<String> confirmation;
    private List<String> picturePath;
    private List<String> completedPhotos;  //完工图片

    /**
     * Unlike most fields here, these three have getters that return null when unset rather than an
     * empty string.
     */
    private String deptPeopleName;//处理人
    private String deptPeopleTel;//处理人电话
    private String statusRemark;//占用原因

    public String getStatusRemark() {
        return statusRemark;
    }

    public void setStatusRemark(String statusRemark) {
        this.statusRemark = statusRemark;
    }

    public String getDeptPeopleName() {
        return deptPeopleName;
    }

    public void setDeptPeopleName(String deptPeopleName) {
        this.deptPeopleName = deptPeopleName;
    }

    public String getDeptPeopleTel() {
        return deptPeopleTel;
    }

    public void setDeptPeopleTel(String deptPeopleTel) {
        this.deptPeopleTel = deptPeopleTel;
    }

    /**
     * Gson writes this field under the first name but accepts either name when reading, so a reply
     * using the plural key still fills it; if both keys appear in one object, the one read last
     * wins.
     */
    @SerializedName(value = "saveRenovationContentReq", alternate = {"saveRenovationContentReqs"})
    private SaveRenovationContentReqBean saveRenovationContentReq;
    /**
     * Gson reads and writes fields directly, not through these getters, so the empty-string
     * fallback applies only to Java callers, and a null field is left out of Gson's default
     * output.
     */
    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getApplyTel() {
        return applyTel == null ? "" : applyTel;
    }

    public void setApplyTel(String applyTel) {
        this.applyTel = applyTel;
    }

    public String getApplyId() {
        return applyId == null ? "" : applyId;
    }
    /**
     * Returns the field as is, so this can be null; it gets no empty-list fallback like the other
     * list getters.
     */
    public List<String> getCompletedPhotos() {
        return completedPhotos;
    }
    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getApplyName() {
        return applyName == null ? "" : applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getChargePerson() {
        return chargePerson == null ? "" : chargePerson;
    }

    public void setChargePerson(String chargePerson) {
        this.chargePerson = chargePerson;
    }

    /**
     * When the field is null this returns a new list that is not stored, so adding to it leaves
     * the bean unchanged; a non-null list is returned itself, and edits to it change the bean.
     */
    public List<String> getChargePhoto() {
        return chargePhoto == null ? new ArrayList<>() : chargePhoto;
    }

    public void setChargePhoto(List<String> chargePhoto) {
        this.chargePhoto = chargePhoto;
    }

    public String getChargeTel() {
        return chargeTel == null ? "" : chargeTel;
    }

    public void setChargeTel(String chargeTel) {
        this.chargeTel = chargeTel;
    }

    public String getCommunityId() {
        return communityId == null ? "" : communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public List<String> getConfirmation() {
        return confirmation == null ? new ArrayList<>() : confirmation;
    }

    public void setConfirmation(List<String> confirmation) {
        this.confirmation = confirmation;
    }

    public String getConstructionPeriod() {
        return constructionPeriod == null ? "" : constructionPeriod;
    }

    public void setConstructionPeriod(String constructionPeriod) {
        this.constructionPeriod = constructionPeriod;
    }

    public String getDrawingReviewDeptId() {
        return drawingReviewDeptId == null ? "" : drawingReviewDeptId;
    }

    public void setDrawingReviewDeptId(String drawingReviewDeptId) {
        this.drawingReviewDeptId = drawingReviewDeptId;
    }

    public String getFloorSpace() {
        return floorSpace == null ? "" : floorSpace;
    }

    public void setFloorSpace(String floorSpace) {
        this.floorSpace = floorSpace;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getPicturePath() {
        return picturePath == null ? new ArrayList<>() : picturePath;
    }

    public void setPicturePath(List<String> picturePath) {
        this.picturePath = picturePath;
    }

    public String getRemarks() {
        return remarks == null ? "" : remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRenovationEndTime() {
        return renovationEndTime == null ? "" : renovationEndTime;
    }

    public void setRenovationEndTime(String renovationEndTime) {
        this.renovationEndTime = renovationEndTime;
    }

    public String getRenovationStartTime() {
        return renovationStartTime == null ? "" : renovationStartTime;
    }

    public void setRenovationStartTime(String renovationStartTime) {
        this.renovationStartTime = renovationStartTime;
    }

    public String getRenovationStatus() {
        return renovationStatus == null ? "" : renovationStatus;
    }

    public void setRenovationStatus(String renovationStatus) {
        this.renovationStatus = renovationStatus;
    }

    public String getRoomId() {
        return roomId == null ? "" : roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName == null ? "" : roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    /**
     * May return null when no content object was set or read.
     */
    public SaveRenovationContentReqBean getSaveRenovationContentReq() {
        return saveRenovationContentReq;
    }

    public void setSaveRenovationContentReq(SaveRenovationContentReqBean saveRenovationContentReq) {
        this.saveRenovationContentReq = saveRenovationContentReq;
    }

    /**
     * Returns the raw field, so null stays null here.
     */
    public String getDonghuoFile() {
        return donghuoFile;
    }

    public void setDonghuoFile(String donghuoFile) {
        this.donghuoFile = donghuoFile;
    }
}
