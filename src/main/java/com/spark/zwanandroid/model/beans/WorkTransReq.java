/*
 * Carries a request to transfer a work order: the order id and the opinion text sent with it.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 转单申请
 */
public class WorkTransReq implements Serializable {

    private String id;
    /**
     * Free text, passed through without length or content checks here.
     */
    private String complaintsOpinion;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getComplaintsOpinion() {
        return complaintsOpinion;
    }

    public void setComplaintsOpinion(String complaintsOpinion) {
        this.complaintsOpinion = complaintsOpinion;
    }
}
