/*
 * Shared constants for the network timeout, the file-provider authority and storage folder paths.
 */
package com.spark.zwanandroid.constant;

public class CommonConstant {

    public static final int TIME_OUT = 40 * 1000;

    public static final String FILE_AUTHORITY = "cn.esmark.propertymanage.provider";

    public static final String SAVED_DIR = "/mz_life";
    /**
     * Both subfolders are built on SAVED_DIR, so changing it moves the doc and img paths too.
     */
    public static final String SAVED_DOC = SAVED_DIR + "/doc";
    public static final String SAVED_IMG_DIR = SAVED_DIR + "/img";

}
