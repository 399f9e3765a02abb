package com.spark.zwanandroid.model.http.control;

import android.text.TextUtils;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.constant.EventBusConstant;
import com.spark.zwanandroid.utils.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * 请求回调基类。onError shows the error on the view as a toast, unless the caller shows errors in
 * its own status view (isShowStatusView). An HTTP 401 (the sign-in is no longer valid) posts
 * EVENT_BUS_TO_LOGIN; an error saying the device is not bound ("设备未绑定") posts
 * EVENT_BUS_LOGIN_SMS, which opens the device binding. When the request completes or fails, the
 * view's loading dialog closes.
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {

    private static final String DEVICE_NOT_BOUND = "设备未绑定";

    private final BaseView mView;
    private final boolean isShowStatusView;

    public BaseObserver(BaseView view) {
        this(view, false);
    }

    public BaseObserver(BaseView view, boolean isShowStatusView) {
        this.mView = view;
        this.isShowStatusView = isShowStatusView;
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        String msg = e.getMessage();
        if (e instanceof HttpException && ((HttpException) e).code() == 401) {
            EventBus.getDefault().post(new MessageEvent(EventBusConstant.EVENT_BUS_TO_LOGIN));
        } else if (msg != null && msg.contains(DEVICE_NOT_BOUND)) {
            EventBus.getDefault().post(new MessageEvent(EventBusConstant.EVENT_BUS_LOGIN_SMS));
        }
        if (mView != null && !isShowStatusView && !TextUtils.isEmpty(msg)) {
            mView.showToast(msg);
        }
        if (mView != null) {
            mView.hideLoadingDialog();
        }
    }

    @Override
    public void onComplete() {
        if (mView != null) {
            mView.hideLoadingDialog();
        }
    }
}
