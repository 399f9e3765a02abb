/*
 * A generic envelope for API responses that holds a status code, a message and a typed payload.
 */
package com.spark.zwanandroid.model.http.api;

import java.io.Serializable;

/**
 * 接口返回的统一格式：{code, msg, data}
 */
public class BaseResponse<T> implements Serializable {

    /**
     * A primitive int, so a missing code reads as 0.
     */
    private int code;
    private String msg;
    /**
     * Null when the response carries no data.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
