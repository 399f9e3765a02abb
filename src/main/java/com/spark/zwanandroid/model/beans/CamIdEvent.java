/*
 * Event object that carries a camera ID set in the constructor. Its getter reads "" for null.
 */
package com.spark.zwanandroid.model.beans;

public class CamIdEvent {

    private String camId;

    public CamIdEvent(String camId) {
        this.camId = camId;
    }

    public String getCamId() {
        return null == camId ? "" : camId;
    }


    public void setCamId(String camId) {
        this.camId = camId;
    }
}
