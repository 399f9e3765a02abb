/*
 * Holds the parsed content of a scanned QR code: a type code saying what was scanned, the payload,
 * and the community, port and SIM identifiers that go with it.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 二维码内容
 */
public class ScanResultBean implements Serializable {

    /**
     * A string code, so "0" and "1" are compared as text; other values are not rejected here.
     */
    private String type;// 0 设备 1 公区
    private String content;
    private String communityId;
    /**
     * The port is text, not a number, so it is not range-checked.
     */
    private String port;
    private String simId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getSimId() {
        return simId;
    }

    public void setSimId(String simId) {
        this.simId = simId;
    }
}
