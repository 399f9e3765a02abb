package com.spark.zwanandroid.model.beans;

/**
 * Both callbacks receive only a String; neither method uses T.
 */
public interface ResponseCallBack<T> {

    /**
     * Request for data failed
     */
    void failed(String errMsg);

    /**
     * Request for data succeeded
     */
    void success(String msg);

}
