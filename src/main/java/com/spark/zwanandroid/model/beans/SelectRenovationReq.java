/*
 * Carries a single community id string, whose getter returns "" instead of null.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

public class SelectRenovationReq implements Serializable {
    private String communityId;

    public String getCommunityId() {
        return communityId==null?"":communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }
}
