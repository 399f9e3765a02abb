/*
 * Holds app-wide values. The image host is read from UrlConfig once, when the class loads. The
 * mutable statics are shared state that is written in one place and read elsewhere.
 */
package com.spark.zwanandroid.utils;

import com.spark.zwanandroid.model.http.UrlConfig;

/**
 * 全局常量
 */
public class Constants {

    //图片地址前缀（随 app.url.base 变化），服务器返回的相对路径（如 group1/...）拼在其后
    public static final String BASE_URL_SHOW_IMG = UrlConfig.getImageBaseUrl();

    //登录密码加密密钥（AES，16位），服务器用同一密钥解密
    public static final String AES_KEY = "propertyapp2024k";

    //管家电话和工作时间，首页获取管家信息后写入
    public static String HOUSE_KEEPER_PHONE = "";
    public static String HOUSE_KEEPER_WORK_START = "";
    public static String HOUSE_KEEPER_WORK_END = "";

    //当前是否为微信登录流程
    public static boolean LOGIN_WITH_WECHAT = false;
    //微信登录时选择的身份类型
    public static String LOGIN_WITH_WECHAT_HOME_TYPE = "";
}
