/*
 * Links a member to a room. The status is a String whose codes are not defined in this class.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 住户与房屋的关系
 */
public class MemberRoom implements Serializable {

    private String id;
    private String memberId;
    private String roomId;
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
