/*
 * A room lease contract with its room, community and owner ids, date range, lease and usage types,
 * review status, and rents and attachments. Every code is stored as text, so compare it against
 * strings such as "0".
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 房屋租赁合同
 */
public class ContractRoom implements Serializable {

    private String id;
    private String roomId;
    private String communityId;
    private String ownerId;
    /**
     * startDate and endDate are text. Nothing here checks their order.
     */
    private String startDate;
    private String endDate;
    private String leaseType;// 租赁方式
    private String userType;// 使用类型
    private String remark;
    private String status;// 0 待审核 1 通过 2 拒绝
    private String resources;// 权限
    /**
     * One Rent entry per rent item in the contract. It may be null until set.
     */
    private List<Rent> rentList;
    /**
     * Attachments as FileBean objects, each with a filename and a filepath.
     */
    private List<FileBean> fileList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getLeaseType() {
        return leaseType;
    }

    public void setLeaseType(String leaseType) {
        this.leaseType = leaseType;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getResources() {
        return resources;
    }

    public void setResources(String resources) {
        this.resources = resources;
    }

    public List<Rent> getRentList() {
        return rentList;
    }

    public void setRentList(List<Rent> rentList) {
        this.rentList = rentList;
    }

    public List<FileBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileBean> fileList) {
        this.fileList = fileList;
    }
}
