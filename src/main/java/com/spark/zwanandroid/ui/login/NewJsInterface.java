/*
 * Exposes one goBack call to page JavaScript and forwards it to the JsListener given at
 * construction, which must not be null.
 */
package com.spark.zwanandroid.ui.login;

import android.content.Context;
import android.webkit.JavascriptInterface;

public class NewJsInterface {
    private Context mContext;

    private JsListener jsListener;

    public interface JsListener {
        void goBack();
    }

    public NewJsInterface(Context context, JsListener jsListener) {
        this.mContext = context;
        this.jsListener = jsListener;
    }

    @JavascriptInterface
    public void goBack() {
        jsListener.goBack();
    }
}
