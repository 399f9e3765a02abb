/*
 * Query filter for the complaint list. Both fields start null until set.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 投诉列表查询条件
 */
public class ComplainsReq implements Serializable {

    private String ownerId;
    private String communityId;

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }
}
