/*
 * Bundles the mobile number, password, verification code and verification-code id for one
 * registration request, as a serializable bean whose getters return "" in place of null.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

public class RegisterBean implements Serializable {

    private String mobile;   //手机号码
    private String password;   //密码
    private String validcode;   //验证码
    private String validcodeId;   //验证码id

    /**
     * Leaves every field null; the getters still read as "" until the setters fill them.
     */
    public RegisterBean() {
    }

    /**
     * Stores the four arguments as given, nulls included.
     */
    public RegisterBean(String mobile, String password, String validcode, String validcodeId) {
        this.mobile = mobile;
        this.password = password;
        this.validcode = validcode;
        this.validcodeId = validcodeId;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getValidcode() {
        return validcode == null ? "" : validcode;
    }

    public void setValidcode(String validcode) {
        this.validcode = validcode;
    }

    public String getValidcodeId() {
        return validcodeId == null ? "" : validcodeId;
    }

    public void setValidcodeId(String validcodeId) {
        this.validcodeId = validcodeId;
    }
}
