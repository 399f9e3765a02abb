/*
 * Integer codes for the push channel device type, 0 for unknown and 1 for Android.
 */
package com.spark.zwanandroid.constant;

public class PushConstant {
    //未知设备类型
    public static final int PUSH_CHANNEL_TYPE_0 = 0;
    //安卓
    public static final int PUSH_CHANNEL_TYPE_1 = 1;
}
