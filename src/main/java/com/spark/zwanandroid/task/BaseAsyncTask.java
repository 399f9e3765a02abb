package com.spark.zwanandroid.task;

import android.content.Context;
import android.os.AsyncTask;

/**
 * 后台任务基类：无参数、无进度，结果为是否成功。
 */
public abstract class BaseAsyncTask extends AsyncTask<Void, Void, Boolean> {

    /**
     * May be null for tasks that need no Context.
     */
    protected Context mContext;

    public BaseAsyncTask(Context context) {
        this.mContext = context;
    }
}
