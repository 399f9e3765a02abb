/*
 * Holds one lazily created instance with three directory paths taken from PathUtils when it is
 * constructed. These are an external cache path and Log and Crash folders under the internal files
 * path. init creates only the two log folders; the cache path is used as given.
 */
package com.spark.zwanandroid.ui.debug;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class AppConfig {

    private static AppConfig instance;

    // 缓存目录
    private String pathAppCache = PathUtils.getExternalAppCachePath();

    //App日志目录
    private String pathAppLog = PathUtils.getInternalAppFilesPath() + File.separator + "Log";
    //App崩溃日志目录
    private String pathAppCrashLog = PathUtils.getInternalAppFilesPath() + File.separator + "Crash";

    private AppConfig() {

    }

    public static AppConfig getInstance() {
        if (instance == null)
            instance = new AppConfig();
        return instance;
    }

    public void init() {
        // createOrExistsDir leaves an existing directory untouched, so calling init more than once
        // does no harm.
        FileUtils.createOrExistsDir(pathAppLog);
        FileUtils.createOrExistsDir(pathAppCrashLog);
    }

    public String getPathAppCache() {
        return pathAppCache;
    }

    public String getPathAppLog() {
        return pathAppLog;
    }

    public String getPathAppCrashLog() {
        return pathAppCrashLog;
    }

}
