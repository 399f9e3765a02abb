/*
 * Loads charging-device details for the charge payment screen. getChargeDeviceDetail wraps the
 * DataManager request in RxUtils.rxScheduler and RxUtils.handleEvent, skips results once the view
 * is null, and passes the bean to the view.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.charge.ChargeDeviceDetailRespBean;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.ChargePayContract;
import com.spark.zwanandroid.utils.RxUtils;

import javax.inject.Inject;

public class ChargePayPresenter extends BasePresenter<ChargePayContract.View> implements ChargePayContract.Presenter {

    @Inject
    public ChargePayPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getCostList(String id) {
    }

    /**
     * 获取充电设备详情
     */
    @Override
    public void getChargeDeviceDetail(String simId) {
        // The device is looked up by simId, and the detail bean is handed to the view unchanged;
        // errors get only the base observer handling.
        addSubscribe(mDataManager.getChargeDeviceDetail(simId)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<ChargeDeviceDetailRespBean>(mView) {
                    @Override
                    public void onNext(ChargeDeviceDetailRespBean bean) {
                        mView.onChargeDeviceDetailGot(bean);
                    }
                }));
    }
}
