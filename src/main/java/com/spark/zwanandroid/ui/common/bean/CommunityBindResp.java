/*
 * Serializable holder of a user id, a community id and a tenant id, with plain accessors.
 */
package com.spark.zwanandroid.ui.common.bean;

import java.io.Serializable;

/**
 * 注册后绑定社区
 */
public class CommunityBindResp implements Serializable {

    /**
     * userId is a boxed Integer, so it can be null when no value is set, unlike an int.
     */
    private Integer userId;
    private String commId;
    private String tenantId;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getCommId() {
        return commId;
    }

    public void setCommId(String commId) {
        this.commId = commId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
