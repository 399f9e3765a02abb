/*
 * Request that binds owners to a room for a date range, with attached files. The dates are
 * strings.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 业主绑定房屋
 */
public class ContractOwner implements Serializable {

    private String roomId;
    private String startDate;
    private String endDate;
    private List<Owner> ownerList;
    /**
     * Plain strings, unlike ContractRoom, which lists attachments as FileBean objects with a name
     * and a path.
     */
    private List<String> fileList;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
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

    public List<Owner> getOwnerList() {
        return ownerList;
    }

    public void setOwnerList(List<Owner> ownerList) {
        this.ownerList = ownerList;
    }

    public List<String> getFileList() {
        return fileList;
    }

    public void setFileList(List<String> fileList) {
        this.fileList = fileList;
    }
}
