/*
 * Reads screen values from the context's display metrics: the width in pixels and a dp-to-px
 * conversion.
 */
package com.spark.zwanandroid.utils;

import android.content.Context;

/**
 * 屏幕尺寸工具
 */
public class ScreenUtils {

    /**
     * 屏幕宽度（px）
     */
    public static int getWight(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds a positive value to the nearest integer; e.g. 3 dp
        // at density 1.5 is 4.5, plus 0.5 gives 5.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
