/*
 * Describes one message: its text, creation time, read state, the source it came from and a
 * business object kept as a raw JSON string.
 */
package com.spark.zwanandroid.model.beans.notice;

import java.io.Serializable;

/**
 * 消息
 */
public class NoticeInfo implements Serializable {

    private String id;
    private String content;
    private String createTimeNow;
    /**
     * A string flag, so read checks compare it with the text "1", not a number.
     */
    private String readFlag;// 0 未读 1 已读
    private String sourceType;
    /**
     * sourceType and sourceId travel together as the pair that identifies where the message came
     * from.
     */
    private String sourceId;
    /**
     * Stored as unparsed text and may be null; turning it into an object is left to whoever reads
     * it.
     */
    private String bussObj;// 业务对象json

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTimeNow() {
        return createTimeNow;
    }

    public void setCreateTimeNow(String createTimeNow) {
        this.createTimeNow = createTimeNow;
    }

    public String getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getBussObj() {
        return bussObj;
    }

    public void setBussObj(String bussObj) {
        this.bussObj = bussObj;
    }
}
