/*
 * Thin wrappers over android.util.Log; the one-argument i logs under the fixed tag LBle.
 */
package js.ble.service.utils;

import android.util.Log;

/**
 * 蓝牙日志
 */
public class LBle {

    private static final String TAG = "LBle";

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
