/*
 * Login request body with a username, password, device code and code. Every field is a String and
 * is null until set.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 登录参数
 */
public class LoginBean implements Serializable {

    private String username;
    private String password;
    private String deviceCode;
    private String code;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
