/*
 * A checked exception with an optional message, so callers must catch or declare it.
 */
package com.spark.zwanandroid.model.beans;

/**
 * 其他异常
 */
public class OtherException extends Exception {

    public OtherException() {
        super();
    }

    public OtherException(String msg) {
        super(msg);
    }

}
