/*
 * Carries the result of a registration: the new user's id and a flag that decides the next step.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 注册结果
 */
public class RegisterUserBean implements Serializable {

    private Integer userId;
    /**
     * A string flag, so callers compare it with "1", not the integer 1; userId above is a boxed
     * Integer and may be null.
     */
    private String isExit;// 1 时去绑定社区

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getIsExit() {
        return isExit;
    }

    public void setIsExit(String isExit) {
        this.isExit = isExit;
    }
}
