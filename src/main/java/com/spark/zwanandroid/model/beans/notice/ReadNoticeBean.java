/*
 * Records one notice or ad id that was read, together with the community and user it was read
 * under.
 */
package com.spark.zwanandroid.model.beans.notice;

import java.io.Serializable;

/**
 * 本地记录的已读公告或广告
 */
public class ReadNoticeBean implements Serializable {

    private String id;
    private String communityId;
    /**
     * No equals is defined, so two records with the same three values are still different objects
     * to collections.
     */
    private String userId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
