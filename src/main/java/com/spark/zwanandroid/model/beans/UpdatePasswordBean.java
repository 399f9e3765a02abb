/*
 * Carries the old and new password for a password change request as a serializable bean.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 修改密码
 */
public class UpdatePasswordBean implements Serializable {

    private String oldPassword;
    /**
     * Both are held as plain strings; this class does no validation or comparison of the two.
     */
    private String newPassword;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
