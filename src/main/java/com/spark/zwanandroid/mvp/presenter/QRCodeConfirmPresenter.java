/*
 * Confirms a QR-code login by sending the scanned security code, then reports the server's reply
 * or the failure message to the view.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.QRCodeLoginConfirmContract;
import com.spark.zwanandroid.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class QRCodeConfirmPresenter extends BasePresenter<QRCodeLoginConfirmContract.View> implements QRCodeLoginConfirmContract.Presenter {

    @Inject
    public QRCodeConfirmPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void doLoginConfirm(String secCode) {
        // Each call subscribes anew and is tracked by addSubscribe, so repeated confirmations run
        // independently of each other.
        Disposable disposable = mDataManager.doQRCodeLoginConfirm(secCode)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String confirmResp) {
                        // The reply string is forwarded to the view as-is.
                        mView.showLoginSuccess(confirmResp);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Base error handling runs first. The view then receives the throwable's
                        // message, which can be null for exceptions created without one.
                        mView.showLoginFail(e.getMessage());
                    }
                });
        addSubscribe(disposable);
    }
}
