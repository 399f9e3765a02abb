/*
 * Keeps one lazily created instance whose only job is to finish an activity; null and
 * already-finishing activities are ignored, so repeated calls do nothing extra.
 */
package com.spark.zwanandroid.utils;

import android.app.Activity;

/**
 * Activity管理：关闭指定页面。
 */
public class ActivityUtils {

    private static ActivityUtils instance;

    public static ActivityUtils getInstance() {
        if (instance == null) {
            instance = new ActivityUtils();
        }
        return instance;
    }

    /**
     * Finishes the activity unless it is already finishing.
     */
    public void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
