/*
 * Holds one department ID, read back as "" when null. This class is not Serializable.
 */
package com.spark.zwanandroid.model.beans;

public class BaseUnread {

    private String departmentId;

    public String getDepartmentId() {
        return null == departmentId ? "" : departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }
}
