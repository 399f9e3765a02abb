/*
 * Sends the account requests behind the password screens. register posts a RegisterBean, and
 * forgetPwd posts the reset data. Each request goes through the shared scheduler and event
 * transformers, and both ignore the value they receive. Success reaches the view from onComplete,
 * after the base observer's completion handling, so it is reported only when the stream finishes
 * without error. Failures are left entirely to BaseObserver.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.RegisterBean;
import com.spark.zwanandroid.model.beans.RegisterUserBean;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.SetPwdContract;
import com.spark.zwanandroid.utils.RxUtils;

import javax.inject.Inject;

public class SetPwdPresenter extends BasePresenter<SetPwdContract.View>
        implements SetPwdContract.Presenter {

    @Inject
    public SetPwdPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void register(RegisterBean registerBean) {

        // The view check comes after both transformers, so handleEvent sees the reply even when no
        // view is attached.
        addSubscribe(mDataManager.register(registerBean)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<RegisterUserBean>(mView) {

                    // The returned user bean is not read here or passed on to the view.
                    @Override
                    public void onNext(RegisterUserBean registerUserBean) {
                    }

                    @Override
                    public void onComplete() {
                        // Success is reported once, on completion, with or without an emitted value.
                        super.onComplete();

                        // registerSuccess follows super.onComplete, so the base observer's
                        // completion work is done before the view reacts.
                        mView.registerSuccess();
                    }
                })
        );
    }

    @Override
    public void forgetPwd(RegisterBean userPwd) {
        // Same shape as register: the String reply is dropped, and only a normal completion
        // reaches changePwdSuccess.
        addSubscribe(mDataManager.forgetPassword(userPwd)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView) {

                    @Override
                    public void onNext(String s) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                        mView.changePwdSuccess();
                    }
                })
        );
    }
}
