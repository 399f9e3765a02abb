/*
 * Builds the service addresses from build-time values and lets a system property replace the API
 * base at run time.
 */
package com.spark.zwanandroid.model.http;

import com.spark.zwanandroid.BuildConfig;

/**
 * 服务地址。Java 系统属性 app.url.base 可以替换 BuildConfig.URL_BASE，H5 和图片地址随之改变。
 */
public final class UrlConfig {

    public static final String PROPERTY_URL_BASE = "app.url.base";

    private UrlConfig() {
    }

    /**
     * 接口地址，以 "/" 结尾
     */
    public static String getBaseUrl() {
        String url = System.getProperty(PROPERTY_URL_BASE);
        if (url == null || url.isEmpty()) {
            url = BuildConfig.URL_BASE;
        }
        // Example: "x/api" becomes "x/api/", while a value that already ends in "/" is kept as is.
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * H5 页面地址：BuildConfig.URL_BASE_H5 中接口地址之后的部分接在当前接口地址后面
     */
    public static String getH5BaseUrl() {
        String h5 = BuildConfig.URL_BASE_H5;
        // Only an H5 address that starts with the build-time base is rebased; any other address is
        // returned unchanged.
        if (h5.startsWith(BuildConfig.URL_BASE)) {
            return getBaseUrl() + h5.substring(BuildConfig.URL_BASE.length());
        }
        return h5;
    }

    /**
     * 图片地址前缀，接口返回的图片相对路径接在它后面
     */
    public static String getImageBaseUrl() {
        return getBaseUrl();
    }
}
