/*
 * Serializable request pairing a string id with an int status. The constructor sets both, and the
 * setters can change them afterwards.
 */
package com.spark.zwanandroid.ui.common.bean;

import java.io.Serializable;

/**
 * 车辆启用停用
 */
public class CarStatusReq implements Serializable {

    public CarStatusReq(String id, int status) {
        this.id = id;
        this.status = status;
    }

    private String id;
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
