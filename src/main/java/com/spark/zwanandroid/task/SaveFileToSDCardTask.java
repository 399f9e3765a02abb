/*
 * Saves an HTTP response body to a file path as a background task and reports the outcome to a
 * ResponseCallBack. doInBackground copies the stream into the file and returns a Boolean.
 * onPostExecute turns that Boolean into callBack.success(savePath) or callBack.failed with a fixed
 * message. Body, path and callback are all fixed at construction and read only by these two steps.
 */
package com.spark.zwanandroid.task;

import android.text.TextUtils;
import android.util.Log;

import com.spark.zwanandroid.model.beans.ResponseCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class SaveFileToSDCardTask extends BaseAsyncTask{

    private ResponseBody body;
    private String savePath;
    private ResponseCallBack callBack;

    public SaveFileToSDCardTask(ResponseBody body,String savePath,ResponseCallBack callBack){
        super(null);
        this.body = body;
        this.savePath = savePath;
        this.callBack = callBack;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        return writeResponseBodyToDisk(body,savePath);
    }

    /**
     * Returns false without touching the disk when savePath is null or empty. Otherwise it deletes
     * any existing file at the path so the new content replaces it, and copies the stream in
     * 4096-byte chunks until read returns -1. Any IOException during the copy or the closing
     * yields false instead of propagating.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body, String savePath) {
        if (TextUtils.isEmpty(savePath)) return false;
        try {
            File futureStudioIconFile = new File(savePath);
            if (futureStudioIconFile.exists())futureStudioIconFile.delete();
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                byte[] fileReader = new byte[4096];

                // OkHttp reports -1 here when the length is unknown. The value only feeds the
                // progress log, so an unknown length does not stop the copy.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);
                while (true) {
                    //读取
                    int read = inputStream.read(fileReader);
                    if (read == -1) break;
                    //写读取的内容
                    outputStream.write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                    Log.e("http", "文件保存进度: " + fileSizeDownloaded + " of " + fileSize);
                }
                outputStream.flush();
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // The nested finally closes outputStream even if closing inputStream throws. A
                // close failure after the copy overrides the pending return true and is turned
                // into false by the outer catch.
                try {
                    if (inputStream != null) inputStream.close();
                } finally {
                    if (outputStream != null) outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        // aBoolean is the value returned by doInBackground. On success the callback receives the
        // same path the file was written to.
        if (aBoolean){
            callBack.success(savePath);
        }else {
            callBack.failed("文件保存失败");
        }
    }
}
