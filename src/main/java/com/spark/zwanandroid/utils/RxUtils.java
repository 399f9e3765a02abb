package com.spark.zwanandroid.utils;

import com.google.gson.Gson;
import com.spark.zwanandroid.model.beans.OtherException;
import com.spark.zwanandroid.model.beans.temp.HttpParseErrorRespBean;
import com.spark.zwanandroid.model.http.api.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Rx 工具：线程切换与返回数据解包。
 */
public class RxUtils {

    /**
     * 接口成功的 code
     */
    public static final int SUCCESS_CODE = 0;

    /**
     * Runs the request on the io scheduler and delivers on the main thread.
     */
    public static <T> ObservableTransformer<T, T> rxScheduler() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unwraps {code, msg, data}: a success code emits data, or completes without an item when
     * data is null; any other code fails with OtherException(msg).
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleEvent() {
        return upstream -> upstream.flatMap(response -> {
            if (response.getCode() != SUCCESS_CODE) {
                return Observable.error(new OtherException(response.getMsg()));
            }
            return response.getData() == null ? Observable.<T>empty() : Observable.just(response.getData());
        });
    }

    /**
     * Unwraps a raw Retrofit response: a 2xx emits the body (completes empty without one); any
     * other status fails with OtherException carrying the msg of the error body, or the HTTP
     * status when the body has none.
     */
    public static <T> ObservableTransformer<Response<T>, T> handleEventNoCode() {
        return upstream -> upstream.flatMap(response -> {
            if (response.isSuccessful()) {
                return response.body() == null ? Observable.<T>empty() : Observable.just(response.body());
            }
            String msg = null;
            try {
                HttpParseErrorRespBean error = new Gson().fromJson(response.errorBody().string(), HttpParseErrorRespBean.class);
                msg = error == null ? null : error.getMsg();
            } catch (Exception ignored) {
            }
            return Observable.error(new OtherException(msg != null ? msg : "HTTP " + response.code() + " " + response.message()));
        });
    }
}
