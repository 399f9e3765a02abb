package com.spark.zwanandroid.utils;

import android.content.Context;
import android.os.Looper;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Glide 图片缓存：大小与清除。
 */
public class GlideCacheUtil {

    private static GlideCacheUtil instance;

    public static GlideCacheUtil getInstance() {
        if (instance == null) {
            instance = new GlideCacheUtil();
        }
        return instance;
    }

    /**
     * Size of Glide's disk cache folder, formatted such as "1.50MB".
     */
    public String getCacheSize(Context context) {
        File dir = Glide.getPhotoCacheDir(context);
        long size = dir == null ? 0 : FileUtils.getLength(dir);
        return ConvertUtils.byte2FitMemorySize(Math.max(size, 0), 2);
    }

    /**
     * Clears the memory cache (main thread) and the disk cache (on a worker thread, as Glide
     * requires).
     */
    public void clearImageAllCache(Context context) {
        Context app = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(app).clearMemory();
            new Thread(() -> Glide.get(app).clearDiskCache()).start();
        } else {
            Glide.get(app).clearDiskCache();
        }
    }
}
