/*
 * Presenter for changing the account phone number. It first requests a verification code, showing
 * a loading dialog until the request ends, and then submits the new phone. Both calls pass through
 * the same `RxUtils` transformers and a filter on an attached view, and their disposables are
 * tracked by `addSubscribe`.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.ValidCodeDTO;
import com.spark.zwanandroid.model.beans.user.UserPhoneDTO;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.ReplacePhoneContract;
import com.spark.zwanandroid.utils.RxUtils;

import javax.inject.Inject;

public class ReplacePhonePresenter extends BasePresenter<ReplacePhoneContract.View> implements ReplacePhoneContract.Presenter{
    @Inject
    public ReplacePhonePresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void sendValidCode(ValidCodeDTO codeDTO) {
        // Shown before subscribing; `onNext`, `onComplete` and `onError` below each hide it, so it
        // cannot stay up.
        mView.showLoadingDialog();
        addSubscribe(mDataManager.sendValidCode(codeDTO).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView!=null)
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String result) {
                        LogUtils.e(result);
                        mView.hideLoadingDialog();
                        mView.sendValidCodeSuccess(result);
                    }

                    @Override
                    public void onComplete() {
                        mView.hideLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.hideLoadingDialog();
                        // Failure is reported without details; the throwable goes only to
                        // `BaseObserver`.
                        mView.sendValidCodeFailed();
                    }
                }));
    }

    /**
     * Success is reported once, from onNext.
     */
    @Override
    public void updatePhone(UserPhoneDTO phoneDTO) {
        // The returned string is ignored, and with no `onError` override, failures produce no
        // `updatePhoneFailed`-style callback here; `BaseObserver` alone handles them.
        addSubscribe(mDataManager.updatePhone(phoneDTO).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView!=null)
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String ss) {
                        mView.updatePhoneSuccess();
                    }
                }));
    }
}
