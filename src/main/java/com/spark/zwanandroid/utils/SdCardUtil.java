package com.spark.zwanandroid.utils;

import com.spark.zwanandroid.base.App;

import java.io.File;

/**
 * 文件保存目录
 */
public class SdCardUtil {

    /**
     * The folder dir (such as "/mz_life/doc") inside the app's external files folder, or inside
     * its internal files folder when there is no external storage. The folder is not created.
     */
    public static String getSavedDir(String dir) {
        File root = App.getInstance().getExternalFilesDir(null);
        if (root == null) {
            root = App.getInstance().getFilesDir();
        }
        return root.getAbsolutePath() + dir;
    }
}
