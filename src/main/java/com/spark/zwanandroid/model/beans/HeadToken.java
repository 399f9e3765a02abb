/*
 * Request header values for the identity in use. The field comments give the matching header
 * names. All values are Strings, so Integer values such as CompoundUserInfo.tenantId must be
 * converted when they are copied in.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 当前身份的请求头信息
 */
public class HeadToken implements Serializable {

    /**
     * Login token for this identity.
     */
    private String token;
    private String tentType;// 租户类型 0 物业 1 业主 2 商户
    private String tetantId;// TENANT-ID
    private String userType;// USER-TYPE
    private String userTentId;// USER-TENANT-USER-TYPE-ID
    /**
     * The community's name for this identity, held alongside the header values.
     */
    private String communityName;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTentType() {
        return tentType;
    }

    public void setTentType(String tentType) {
        this.tentType = tentType;
    }

    public String getTetantId() {
        return tetantId;
    }

    public void setTetantId(String tetantId) {
        this.tetantId = tetantId;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserTentId() {
        return userTentId;
    }

    public void setUserTentId(String userTentId) {
        this.userTentId = userTentId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }
}
