package com.spark.zwanandroid.model.http.helper;

import javax.inject.Inject;

/**
 * 请求数据封装的辅助类，由 ApplicationModule 提供给 HttpHelper
 */
public class PacketsHelper {

    @Inject
    public PacketsHelper() {
    }
}
