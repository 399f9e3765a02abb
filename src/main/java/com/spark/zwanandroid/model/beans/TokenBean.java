/*
 * Carries a login result: the access token and the signed-in user's info.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 登录令牌
 */
public class TokenBean implements Serializable {

    private String access_token;
    /**
     * UserInfo is itself Serializable, so the whole token bean can be serialized in one piece.
     */
    private UserInfo user_info;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }
}
