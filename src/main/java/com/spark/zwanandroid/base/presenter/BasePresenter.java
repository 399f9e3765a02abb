/*
 * The base presenter keeps the current view and the DataManager. Every subscription passed to
 * addSubscribe or addRxBindingSubscribe goes into one CompositeDisposable, which is emptied on
 * detach.
 */
package com.spark.zwanandroid.base.presenter;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.model.DataManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter 基类：持有 View 与 DataManager，并收集请求的订阅。detachView clears mView and
 * disposes every request still running, so no reply reaches a closed screen.
 */
public class BasePresenter<T extends BaseView> implements AbstractPresenter<T> {

    /**
     * Null before attachView and after detachView, so callbacks that run late must check it.
     */
    protected T mView;
    protected DataManager mDataManager;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BasePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    protected void addSubscribe(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    @Override
    public void attachView(T mvpView) {
        // A second attach replaces the earlier view.
        this.mView = mvpView;
    }

    @Override
    public void detachView() {
        this.mView = null;
        // clear(), unlike dispose(), leaves the container usable, so after a fresh attachView new
        // subscriptions are tracked again rather than disposed at once.
        compositeDisposable.clear();
    }

    @Override
    public void addRxBindingSubscribe(Disposable disposable) {
        addSubscribe(disposable);
    }
}
