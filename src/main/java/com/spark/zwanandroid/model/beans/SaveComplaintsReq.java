/*
 * Collects what is needed to save one complaint: where it is, who filed it, its category, type,
 * status and method codes, its text and images, and the location ids from community down to room.
 * Ten String getters return "" for null, but getComplaintsTitle, getBuildingId, getFloorId and
 * getUnitId return the field as stored, every Integer getter can return null, and the list getters
 * return an empty list in place of null.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//保存投诉请求实体类
public class SaveComplaintsReq implements Serializable {
    //投诉地址
    private String complaintsAddress;
    //投诉类别
    private Integer complaintsCategory;
    //投诉内容
    private String complaintsContent;
    //投诉图片
    private String complaintsMontage;
    //投诉人姓名
    private String complaintsName;
    //投诉人电话
    private String complaintsPhone;
    //投诉状态
    private Integer complaintsStatus;
    //投诉标题
    private String complaintsTitle;
    //投诉类型
    private Integer complaintsType;
    //投诉方式
    private Integer complaintsWay;
    //创建时间
    private String createTime;
    //投诉id
    private String id;
    //多图片标识，集合
    private List<String> ids;
    //业主id
    private String ownerId;
    //多图片路径集合
    private List<String> picturePath;
    //房产id
    private String roomId;
    //小区id
    private String communityId;
    //楼宇id
    private String buildingId;
    //楼层id
    private String floorId;
    /**
     * A boxed Integer returned as stored, so it is null until setTotal is called.
     */
    private Integer total;
    //单元id
    private String unitId;

    public String getCommunityId() {
        return communityId == null ? "" : communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getComplaintsAddress() {
        return complaintsAddress == null ? "" : complaintsAddress;
    }

    public void setComplaintsAddress(String complaintsAddress) {
        this.complaintsAddress = complaintsAddress;
    }

    /**
     * The category, status, type and way codes are boxed Integers read back unchanged, so each can
     * be null, and unboxing a null into an int throws NullPointerException.
     */
    public Integer getComplaintsCategory() {
        return complaintsCategory;
    }

    public void setComplaintsCategory(Integer complaintsCategory) {
        this.complaintsCategory = complaintsCategory;
    }

    public String getComplaintsContent() {
        return complaintsContent == null ? "" : complaintsContent;
    }

    public void setComplaintsContent(String complaintsContent) {
        this.complaintsContent = complaintsContent;
    }

    /**
     * complaintsMontage is a single String while picturePath is a list; setting one does not fill
     * the other.
     */
    public String getComplaintsMontage() {
        return complaintsMontage == null ? "" : complaintsMontage;
    }

    public void setComplaintsMontage(String complaintsMontage) {
        this.complaintsMontage = complaintsMontage;
    }

    public String getComplaintsName() {
        return complaintsName == null ? "" : complaintsName;
    }

    public void setComplaintsName(String complaintsName) {
        this.complaintsName = complaintsName;
    }

    public String getComplaintsPhone() {
        return complaintsPhone == null ? "" : complaintsPhone;
    }

    public void setComplaintsPhone(String complaintsPhone) {
        this.complaintsPhone = complaintsPhone;
    }

    public Integer getComplaintsStatus() {
        return complaintsStatus;
    }

    public void setComplaintsStatus(Integer complaintsStatus) {
        this.complaintsStatus = complaintsStatus;
    }

    /**
     * Unlike most getters here, this can return null, so string operations on the result need a
     * null check.
     */
    public String getComplaintsTitle() {
        return complaintsTitle;
    }

    public void setComplaintsTitle(String complaintsTitle) {
        this.complaintsTitle = complaintsTitle;
    }

    public Integer getComplaintsType() {
        return complaintsType;
    }

    public void setComplaintsType(Integer complaintsType) {
        this.complaintsType = complaintsType;
    }

    public Integer getComplaintsWay() {
        return complaintsWay;
    }

    public void setComplaintsWay(Integer complaintsWay) {
        this.complaintsWay = complaintsWay;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A null ids field yields a new empty list that is not stored, so items added to it are
     * dropped; a set list is returned by reference.
     */
    public List<String> getIds() {
        return ids == null ? new ArrayList<>() : ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public String getOwnerId() {
        return ownerId == null ? "" : ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Follows the same rule as getIds: an empty, detached list when unset, and the stored list
     * itself otherwise.
     */
    public List<String> getPicturePath() {
        return picturePath == null ? new ArrayList<>() : picturePath;
    }

    public void setPicturePath(List<String> picturePath) {
        this.picturePath = picturePath;
    }

    public String getRoomId() {
        return roomId == null ? "" : roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Returns the raw field, so an unset building id is null here while an unset roomId or
     * communityId reads as "".
     */
    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * unitId, buildingId and floorId all return null when unset, and no getter here checks that
     * the ids describe one consistent location.
     */
    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
