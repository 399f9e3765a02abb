/*
 * Presenter for the registration screen: it requests a verification code, submits registration and
 * resets the bound device, each as one `DataManager` call. Every call runs through the same chain:
 * the two `RxUtils` transformers, a filter that drops items while no view is attached, and a
 * `BaseObserver` tied to the view. The disposable goes to `addSubscribe`. Each result is forwarded
 * to a matching `RegisterContract.View` callback. Only `sendValidCode` shows a loading dialog, and
 * it hides it again on every outcome.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.RegisterBean;
import com.spark.zwanandroid.model.beans.RegisterUserBean;
import com.spark.zwanandroid.model.beans.ValidCodeDTO;
import com.spark.zwanandroid.model.beans.user.UserPhoneDTO;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.RegisterContract;
import com.spark.zwanandroid.utils.RxUtils;

import javax.inject.Inject;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter{
    @Inject
    public RegisterPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void sendValidCode(ValidCodeDTO codeDTO) {
        // The dialog is shown before subscribing, so it is already visible when the request
        // starts.
        mView.showLoadingDialog();
        addSubscribe(mDataManager.sendValidCode(codeDTO).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView!=null)
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String result) {
                        LogUtils.e(result);
                        // The dialog is hidden here and again in `onComplete`, so it is gone even
                        // if the stream completes without emitting a result.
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
                        // Failure is reported without the throwable; the view only learns that
                        // sending failed.
                        mView.sendValidCodeFailed();
                    }
                }));
    }

    @Override
    public void register(RegisterBean registerBean) {
        // Unlike `sendValidCode`, no loading dialog is shown here; the view gets only the outcome
        // callbacks.
        addSubscribe(mDataManager.register(registerBean).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView!=null)
                .subscribeWith(new BaseObserver<RegisterUserBean>(mView) {

                    @Override
                    public void onNext(RegisterUserBean bean) {
                        mView.registerSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // `getMessage()` can be null for a throwable built without a message, so
                        // the view must accept a null reason.
                        mView.registerFailed(t.getMessage());
                    }
                }));
    }

    @Override
    public void resetDevice(UserPhoneDTO phoneDTO) {
        addSubscribe(mDataManager.resetDevice(phoneDTO).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView!=null)
                .subscribeWith(new BaseObserver<String>(mView) {
                    // Success is reported on completion rather than in `onNext`, so the returned
                    // string is never read; errors are left entirely to `BaseObserver`.
                    @Override
                    public void onComplete() {
                        mView.resetSuccess();
                    }
                }));
    }
}
