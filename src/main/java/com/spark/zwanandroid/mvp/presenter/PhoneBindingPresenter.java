/*
 * Binds a WeChat account, identified by an open id, to a phone number. It shows a loading dialog,
 * sends the binding request and tells the view whether the binding succeeded or failed.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.PhoneBindingContract;
import com.spark.zwanandroid.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PhoneBindingPresenter extends BasePresenter<PhoneBindingContract.View> implements PhoneBindingContract.Presenter {
    @Inject
    public PhoneBindingPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void bind(String openId, String phoneNum) {
        // The dialog is shown through mView before the request starts, so this method must be
        // called while the view is attached.
        mView.showLoadingDialog();
        Disposable disposable = mDataManager.bindWeChat(openId, phoneNum)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String s) {
                        // Any emitted value counts as success; its content is not checked.
                        mView.bindSucceed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.bindFailed();
                    }
                });
        addSubscribe(disposable);
    }
}
