/*
 * A generic Serializable event that carries an int code plus up to three typed payloads X, Y and
 * Z. Each constructor fills the code and a leading run of payloads and leaves the rest null, and
 * setters can change any of them later. Serializing the event works only when the payload objects
 * held in these non-transient fields are themselves serializable.
 */
package com.spark.zwanandroid.utils;

import java.io.Serializable;

/**
 * 功能描述：通用的信息传递 Bean
 */

public class MessageEvent<X, Y, Z> implements Serializable {
    /**
     * 类的serialVersionUID值
     */
    private static final long serialVersionUID = -5944710513162443279L;

    /**
     * 消息码
     */
    private int msgWhat;
    /**
     * 消息体
     */
    private X msgObj;

    /**
     * 消息体2
     */
    private Y msgObjSecond;
    /**
     * 消息体3
     */
    private Z msgObjThird;
    /**
     * Payloads not passed stay null, so receivers must null-check getMsgObj, getMsgObjSecond and
     * getMsgObjThird before use.
     */
    public MessageEvent(int mMsg ) {
        this.msgWhat = mMsg;
    }

    public MessageEvent(int mMsg, X mObj) {
        this.msgWhat = mMsg;
        this.msgObj = mObj;
    }

    public MessageEvent(int mMsg, X mObj, Y mObjSecond) {
        this.msgWhat = mMsg;
        this.msgObj = mObj;
        this.msgObjSecond = mObjSecond;
    }

    public MessageEvent(int mMsg, X mObj, Y mObjSecond,Z mObjThird) {
        this.msgWhat = mMsg;
        this.msgObj = mObj;
        this.msgObjSecond = mObjSecond;
        this.msgObjThird = mObjThird;
    }

    public int getMsgWhat() {
        return msgWhat;
    }

    public void setMsgWhat(int msgWhat) {
        this.msgWhat = msgWhat;
    }

    public X getMsgObj() {
        return msgObj;
    }

    public void setMsgObj(X msgObj) {
        this.msgObj = msgObj;
    }

    public Y getMsgObjSecond() {
        return msgObjSecond;
    }

    public void setMsgObjSecond(Y msgObjSecond) {
        this.msgObjSecond = msgObjSecond;
    }

    public Z getMsgObjThird() {
        return msgObjThird;
    }

    public void setMsgObjThird(Z msgObjThird) {
        this.msgObjThird = msgObjThird;
    }
}
