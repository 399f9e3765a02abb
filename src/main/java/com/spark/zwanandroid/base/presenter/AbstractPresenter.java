/*
 * Contract that presenters follow to bind a view, release it and collect Rx subscriptions.
 */
package com.spark.zwanandroid.base.presenter;

import com.spark.zwanandroid.base.BaseView;

import io.reactivex.disposables.Disposable;

public interface AbstractPresenter<T extends BaseView> {
    void attachView(T mvpView);

    void detachView();

    void addRxBindingSubscribe(Disposable disposable);

}
