/*
 * Shows short or long toasts in two ways: the methods taking a boolean or named Short/Long build a
 * fresh Toast on every call, while the other showToast overloads share one cached Toast. That
 * cached Toast is created on first use; later calls only replace its text and show it again.
 */
package com.spark.zwanandroid.utils;

import android.content.Context;
import android.widget.Toast;

import com.spark.zwanandroid.base.App;

/**
 * Toast简单使用，用于Toast复用，防止Toast重入堆栈无法消失的问题。
 */

public class ToastUtils {

    public static void showToast(Context context, String info, boolean isLong) {
        if (isLong) {
            Toast.makeText(context, info, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToastShort(Context context, String info) {
        Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
    }

    public static void showToastShort(Context context, int str) {
        Toast.makeText(context, context.getString(str), Toast.LENGTH_SHORT).show();
    }

    public static void showToastLong(Context context, String info) {
        Toast.makeText(context, info, Toast.LENGTH_LONG).show();
    }

    public static void showToastLong(int str) {
        Toast.makeText(App.getInstance().getApplicationContext(), App.getInstance().getApplicationContext().getString(str), Toast.LENGTH_LONG).show();
    }

    /**
     * Shared by four overloads; whichever one creates it fixes its duration, since later calls
     * change only the text. Example: if showToast(int) creates it as long, a later
     * showToast(String) still shows long.
     */
    private static Toast mToast;

    public static void showToast(String info) {
        if (mToast == null) {
            mToast = Toast.makeText(App.getInstance().getApplicationContext(), info, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(info);
        }
        mToast.show();
    }

    public static void showToast(int str) {
        if (mToast == null) {
            mToast = Toast.makeText(App.getInstance().getApplicationContext(), App.getInstance().getApplicationContext().getString(str), Toast.LENGTH_LONG);
        } else {
            mToast.setText(App.getInstance().getApplicationContext().getString(str));
        }
        mToast.show();
    }

    public static void showToast(Context context, int str, int flag) {
        showToast(context, context.getString(str), flag);
    }

    public static void showToast(Context context, String str, int flag) {
        if (mToast == null) {
            // Built on the application context, so the static field does not keep the caller's
            // activity.
            mToast = Toast.makeText(context.getApplicationContext(), str, flag);
        } else {
            mToast.setText(str);
        }
        mToast.show();
    }
}
