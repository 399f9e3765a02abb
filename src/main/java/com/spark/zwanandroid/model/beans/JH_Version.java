/*
 * Version information for an update: the version number, the package address and the release
 * notes.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

/**
 * 版本信息
 */
public class JH_Version implements Serializable {

    /**
     * Kept as text. Comparing versions as strings would put "10" before "9", so parse the parts
     * before comparing.
     */
    private String versionNo;
    private String versionUrl;
    private String versionContent;

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getVersionUrl() {
        return versionUrl;
    }

    public void setVersionUrl(String versionUrl) {
        this.versionUrl = versionUrl;
    }

    public String getVersionContent() {
        return versionContent;
    }

    public void setVersionContent(String versionContent) {
        this.versionContent = versionContent;
    }
}
