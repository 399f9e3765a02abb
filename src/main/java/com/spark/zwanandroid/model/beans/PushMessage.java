/*
 * Holds one push notification as a serializable value: a numeric type, a title code, a short tip,
 * the body, and optionally a message id and channel type. Getters turn stored nulls into empty
 * strings, and getTitle translates the stored code into a fixed label instead of returning the
 * code itself.
 */
package com.spark.zwanandroid.model.beans;

import android.content.Context;

import java.io.Serializable;

public class PushMessage implements Serializable {

    private int type; // 消息类型
    private String title; // 标题类型编号
    private String tipMsg; // 简要描述
    private String content; // 消息内容
    private String msgId; // 消息id
    private int channelType; // 渠道类型

    /**
     * Leaves msgId null and channelType 0, yet getMsgId still reads as "" for a message built this
     * way.
     */
    public PushMessage(int type, String title, String tipMsg, String content) {
        this.type = type;
        this.title = title;
        this.tipMsg = tipMsg;
        this.content = content;
    }

    public PushMessage(int type, String title, String tipMsg, String content, String msgId, int channelType) {
        this.type = type;
        this.title = title;
        this.tipMsg = tipMsg;
        this.content = content;
        this.msgId = msgId;
        this.channelType = channelType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Maps codes "1" to "4" to fixed labels, e.g. a title of "3" yields 报事信息. Null, any other
     * code, or a label passed back in yields "", and no getter exposes the raw code.
     */
    public String getTitle() {
        if (title == null) return "";
        switch (title) {
            case "1":
                return "通知公告";
            case "2":
                return "调查问卷";
            case "3":
                return "报事信息";
            case "4":
                return "工单任务";
            default:
                return "";
        }
    }

    /**
     * The constructors keep null as given, but these setters store "" for null, so any field
     * written through a setter is never null.
     */
    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getTipMsg() {
        return tipMsg == null ? "" : tipMsg;
    }

    public void setTipMsg(String tipMsg) {
        this.tipMsg = tipMsg == null ? "" : tipMsg;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public String getMsgId() {
        return msgId == null ? "" : msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId == null ? "" : msgId;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public void handlerMsg(Context context) {
    }
}
