package com.spark.zwanandroid.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;

/**
 * 隐私政策同意前不初始化第三方 SDK。The consent is kept as "show_user_private" in the SPUtils
 * file "spUtils" (the one CheckActivity reads). With consent stored, start-up runs in onCreate;
 * otherwise it runs when agree(...) receives the consent.
 */
public class CheckApp extends Application {

    private static CheckApp app;

    private boolean started;

    public static CheckApp getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        if (getSharedPreferences("spUtils", Context.MODE_PRIVATE).getBoolean("show_user_private", false)) {
            start();
        }
    }

    /**
     * Stores the user's answer to the privacy terms; an agreement also runs the deferred start-up.
     * extras are the launching screen's extras.
     */
    public void agree(Activity activity, boolean agree, Bundle extras) {
        SPUtils.getInstance().put("show_user_private", agree, true);
        if (agree) {
            start();
        }
    }

    private void start() {
        if (!started) {
            started = true;
            initAfterAgree();
        }
    }

    /**
     * The start-up that needs the user's consent: runs once per process.
     */
    protected void initAfterAgree() {
    }
}
