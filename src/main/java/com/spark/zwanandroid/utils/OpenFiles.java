package com.spark.zwanandroid.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.spark.zwanandroid.constant.CommonConstant;
import com.spark.zwanandroid.fileProvider.MZFileProvider;

import java.io.File;
import java.util.Locale;

/**
 * 用系统中能处理该类型的应用打开文件。
 */
public class OpenFiles {

    /**
     * The MIME type comes from the file's extension; the file is shared through the app's
     * FileProvider. Without an app for it a toast says so.
     */
    public static void openFile(Context context, File file) {
        String name = file.getName();
        String extension = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Uri uri = MZFileProvider.getUriForFile(context, CommonConstant.FILE_AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType == null ? "*/*" : mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("没有可以打开此文件的应用");
        }
    }
}
