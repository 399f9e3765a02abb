/*
 * Carries a message id and the read flag to set on it, the pair sent to mark a message read.
 */
package com.spark.zwanandroid.model.beans.notice;

import java.io.Serializable;

/**
 * 消息已读
 */
public class NoticeReq implements Serializable {

    private String id;
    /**
     * A string, matching the text flag on NoticeInfo.
     */
    private String readFlag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }
}
