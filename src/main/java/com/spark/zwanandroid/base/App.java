/*
 * Sets up the application object. onCreate stores the instance and builds the Dagger
 * ApplicationComponent before super.onCreate. CheckApp.onCreate can call initAfterAgree at once
 * when consent is already stored, so both are ready by then. initAfterAgree starts the utility
 * library, app config, file logging, the crash handler and the X5 web core. The WeChat API is
 * created the first time getWXApi is called and reused after that. CrashHandler sits in front of
 * whatever default uncaught-exception handler was installed before it.
 */
package com.spark.zwanandroid.base;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.spark.zwanandroid.di.component.ApplicationComponent;
import com.spark.zwanandroid.di.component.DaggerApplicationComponent;
import com.spark.zwanandroid.di.module.ApplicationModule;
import com.spark.zwanandroid.listener.CrashListener;
import com.spark.zwanandroid.ui.debug.AppConfig;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 应用入口：依赖注入的应用级组件、微信接口，以及用户同意隐私政策后的 SDK 初始化（见 CheckApp）。
 */
public class App extends CheckApp {

    /**
     * 微信开放平台 AppID（占位）
     */
    private static final String WX_APP_ID = "wx0000000000000000";

    /**
     * Runs tasks in parallel, unlike AsyncTask's default serial executor.
     */
    public static final Executor FULL_TASK_EXECUTOR = Executors.newCachedThreadPool();

    /**
     * Null until onCreate runs.
     */
    private static App instance;

    private ApplicationComponent applicationComponent;

    private IWXAPI wxApi;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        super.onCreate();
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    /**
     * Made and registered with WeChat on first use.
     */
    public IWXAPI getWXApi() {
        // The first call creates and registers the API; every later call returns that same object.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
            wxApi.registerApp(WX_APP_ID);
        }
        return wxApi;
    }

    @Override
    protected void initAfterAgree() {
        Utils.init(this);
        AppConfig.getInstance().init();
        // 应用日志写入 Log 目录，崩溃日志写入 Crash 目录
        LogUtils.getConfig().setLog2FileSwitch(true).setDir(AppConfig.getInstance().getPathAppLog());
        // install leaves a CrashHandler that is already the default in place, so repeated calls
        // never stack handlers.
        CrashHandler.install(file -> LogUtils.file("Crash", "崩溃日志已保存：" + file.getAbsolutePath()));
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                Log.i("App", "X5 内核加载" + (isX5 ? "成功" : "失败，使用系统内核"));
            }
        });
    }

    /**
     * Saves each uncaught exception to a file in the crash folder, tells the listener, then hands
     * the exception on to the handler that was there before.
     */
    private static class CrashHandler implements Thread.UncaughtExceptionHandler {

        private final Thread.UncaughtExceptionHandler previous;
        private final CrashListener listener;

        private CrashHandler(Thread.UncaughtExceptionHandler previous, CrashListener listener) {
            this.previous = previous;
            this.listener = listener;
        }

        static void install(CrashListener listener) {
            Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
            // Without this check, a second install would chain one CrashHandler to another and
            // write each crash twice.
            if (!(current instanceof CrashHandler)) {
                Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(current, listener));
            }
        }

        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {
            // The file names look like crash_yyyy-MM-dd_HH-mm-ss.txt. Two crashes within the same
            // second get the same name.
            String time = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.CHINA).format(new Date());
            File file = new File(AppConfig.getInstance().getPathAppCrashLog(), "crash_" + time + ".txt");
            try (PrintWriter writer = new PrintWriter(new FileWriter(file))) {
                writer.println(time + " " + thread.getName());
                throwable.printStackTrace(writer);
            } catch (Exception e) {
                // If the file cannot be written, the listener is not told, but the previous
                // handler below still receives the exception.
                file = null;
            }
            if (file != null) {
                listener.afterSaveCrash(file);
            }
            if (previous != null) {
                // When there was no earlier handler, nothing further handles the exception here.
                previous.uncaughtException(thread, throwable);
            }
        }
    }
}
