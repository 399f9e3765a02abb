/*
 * A device with its id, code and name, and the public area it sits in.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 设备
 */
public class DeviceBean implements Serializable {

    private String id;
    private String code;
    private String name;
    /**
     * Both the area id and the embedded PublicAreaBean are kept. Nothing here keeps them
     * consistent with each other.
     */
    private String publicAreaId;
    private PublicAreaBean publicArea;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPublicAreaId() {
        return publicAreaId;
    }

    public void setPublicAreaId(String publicAreaId) {
        this.publicAreaId = publicAreaId;
    }

    public PublicAreaBean getPublicArea() {
        return publicArea;
    }

    public void setPublicArea(PublicAreaBean publicArea) {
        this.publicArea = publicArea;
    }
}
