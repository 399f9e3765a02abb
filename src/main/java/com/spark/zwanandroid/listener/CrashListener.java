/*
 * Callback that receives the file a crash report was saved to.
 */
package com.spark.zwanandroid.listener;

import java.io.File;

public interface CrashListener {
    void afterSaveCrash(File file);
}
