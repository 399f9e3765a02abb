/*
 * Downloads a file from a URL and writes it to a local path. The DataManager delivers the response
 * body on the shared Rx scheduler, and the body is handed to SaveFileToSDCardTask, which runs on
 * App.FULL_TASK_EXECUTOR and reports back through a ResponseCallBack. A successful save gives the
 * saved file path to the view, while a failed save or a failed request shows the same
 * download-failed toast.
 */
package com.spark.zwanandroid.mvp.presenter;

import android.util.Log;

import com.spark.zwanandroid.base.App;
import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.ResponseCallBack;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.WebContract;
import com.spark.zwanandroid.task.SaveFileToSDCardTask;
import com.spark.zwanandroid.utils.RxUtils;
import com.spark.zwanandroid.utils.ToastUtils;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class WebPresenter extends BasePresenter<WebContract.View> implements WebContract.Presenter {

    @Inject
    public WebPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void downloadFile(String url, final String localPath) {
        addSubscribe(mDataManager.downloadFile(url)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEventNoCode())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<ResponseBody>(mView) {
                    @Override
                    public void onNext(ResponseBody body) {
                        Log.e("http", "onNext执行了");
                        // Writing the body to disk runs in a separate task on the shared executor,
                        // not inside this observer. The task's callbacks decide what the view
                        // sees.
                        new SaveFileToSDCardTask(body, localPath, new ResponseCallBack() {
                            @Override
                            public void success(String filePath) {
                                mView.showDownloadFile(filePath);
                            }

                            @Override
                            public void failed(String errorMsg) {
                                ToastUtils.showToast("文件下载失败");
                            }
                        }
                        ).executeOnExecutor(App.FULL_TASK_EXECUTOR);
                    }
                    // A failed request shows the same toast as a failed save, after the base
                    // observer's error handling.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.showToast("文件下载失败");
                    }
                })
        );
    }
}
