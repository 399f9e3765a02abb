package com.spark.zwanandroid.utils;

import android.text.TextUtils;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * True for null and "".
     */
    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * The text, or "" for null.
     */
    public static String getString(String str) {
        return str == null ? "" : str;
    }
}
