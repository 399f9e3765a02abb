package com.spark.zwanandroid;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "cn.esmark.propertymanage";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 256;
  public static final String VERSION_NAME = "2.5.6";
  public static final boolean COULD_SIGN_IN_WITH_WECHAT = false;
  public static final boolean COULD_SIGN_UP = true;
  public static final String URL_BASE = "https://api.propertyapp.example/";
  public static final String URL_BASE_H5 = "https://api.propertyapp.example/app-h5/";
  public static final boolean LOG_DEBUG = false;
}
