/*
 * Contract for views that callers use to show toasts, toggle a loading dialog and get a Context.
 */
package com.spark.zwanandroid.base;

import android.content.Context;

public interface BaseView {


    void showToast(String msg);

    void showLoadingDialog();

    void hideLoadingDialog();

    Context getContext();
}
