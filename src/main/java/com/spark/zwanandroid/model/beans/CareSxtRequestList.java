/*
 * Serializable request holding just a user name, read back as "" when null.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

public class CareSxtRequestList implements Serializable {

    /**
     * 用户id
     */
    private String userName;

    public String getUserName() {
        return null == userName ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
