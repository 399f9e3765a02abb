/*
 * Submits a visitor application through the DataManager and passes the returned code string to the
 * view. The call goes through the shared Rx scheduler and event transforms, is ignored once the
 * view is null, and is registered through addSubscribe.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.VisitorApply;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.ZhmjContract;
import com.spark.zwanandroid.utils.RxUtils;

import javax.inject.Inject;

public class ZhmjPresenter extends BasePresenter<ZhmjContract.View> implements ZhmjContract.Presenter {
    @Inject
    public ZhmjPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void submit(VisitorApply visitorApply) {
        addSubscribe(mDataManager.postVisitorApply(visitorApply)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String code) {
                        // The emitted code goes to the view unchanged, and errors are left
                        // entirely to the base observer.
                        mView.showSuccess(code);
                    }
                }));
    }
}
