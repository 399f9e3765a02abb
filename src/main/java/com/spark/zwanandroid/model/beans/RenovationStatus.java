/*
 * Carries a booking's id and its new renovation status, the pair sent when that status changes.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 装修预约状态修改
 */
public class RenovationStatus implements Serializable {

    private String id;
    /**
     * The status is a string code; this class does not check its values.
     */
    private String renovationStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRenovationStatus() {
        return renovationStatus;
    }

    public void setRenovationStatus(String renovationStatus) {
        this.renovationStatus = renovationStatus;
    }
}
