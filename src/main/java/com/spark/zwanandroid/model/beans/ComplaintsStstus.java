/*
 * Body for changing a complaint's status.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 投诉状态修改
 */
public class ComplaintsStstus implements Serializable {

    private String id;
    /**
     * A primitive int, so a status that is never set goes out as 0 rather than being absent.
     */
    private int complaintsStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getComplaintsStatus() {
        return complaintsStatus;
    }

    public void setComplaintsStatus(int complaintsStatus) {
        this.complaintsStatus = complaintsStatus;
    }
}
