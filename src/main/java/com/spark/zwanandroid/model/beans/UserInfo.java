/*
 * Describes the signed-in user: a numeric id, username, avatar and a nested employee record that
 * holds a name.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 登录用户信息
 */
public class UserInfo implements Serializable {

    /**
     * A boxed Integer, so it is null when not set, and unboxing it then throws.
     */
    private Integer id;
    private String username;
    /**
     * The avatar is a string; turning it into an image address is left to callers.
     */
    private String avatar;
    private Employee employee;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    /**
     * Static nested and Serializable, so the user bean serializes with its employee inside.
     */
    public static class Employee implements Serializable {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
