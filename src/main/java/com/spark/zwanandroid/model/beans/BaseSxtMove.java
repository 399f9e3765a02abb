/*
 * Serializable holder for one SxtResponse under the field errcode. Its getter may return null.
 */
package com.spark.zwanandroid.model.beans;

import java.io.Serializable;

public class BaseSxtMove implements Serializable {
    private SxtResponse errcode;

    public SxtResponse getErrcode() {
        return errcode;
    }

    public void setErrcode(SxtResponse errcode) {
        this.errcode = errcode;
    }
}
