package com.spark.zwanandroid.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

import java.util.UUID;

/**
 * 设备标识：登录时上报，服务器据此判断是否为绑定设备。
 */
public class DeviceIDUtil {

    /**
     * The system's ANDROID_ID; where there is none, a random id made once and kept in SPUtils
     * under "device_id", so the same install always reports the same id.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        id = SPUtils.getInstance().getString("device_id");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            SPUtils.getInstance().put("device_id", id);
        }
        return id;
    }
}
