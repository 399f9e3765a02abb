/*
 * Carries the permissions a user has for one room, as a user id, a room id and a single resource
 * string.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 用户在房屋下的应用权限
 */
public class UserPermissionResp implements Serializable {

    private String userId;
    private String roomId;
    /**
     * Splitting on commas yields the ids; for example, "3,7" gives "3" and "7". This class does no
     * splitting itself.
     */
    private String resources;// 权限id，逗号分隔

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getResources() {
        return resources;
    }

    public void setResources(String resources) {
        this.resources = resources;
    }
}
