/*
 * Drives a repair form. It submits new and edited repairs, fetches the public area or device a
 * repair refers to, and uploads a picture. Each method builds its own request from DataManager,
 * applies the shared scheduler and event transformers, skips values once the view has been
 * detached, and hands the reply to one view callback. Errors are left to BaseObserver. The
 * presenter keeps no fields of its own, so the calls do not depend on each other and can be made
 * in any order.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.DeviceBean;
import com.spark.zwanandroid.model.beans.PublicAreaBean;
import com.spark.zwanandroid.model.beans.SaveRepairReq;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.SmBxContract;
import com.spark.zwanandroid.utils.RxUtils;

import javax.inject.Inject;

public class SmBxPresenter extends BasePresenter<SmBxContract.View> implements SmBxContract.Presenter {
    @Inject
    public SmBxPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void addRepair(SaveRepairReq saveRepairReq) {
        addSubscribe(mDataManager.addRepair(saveRepairReq)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<Boolean>(mView) {
                    // The Boolean is never examined, so any emitted value, true or false, leads to
                    // showSuccess.
                    @Override
                    public void onNext(Boolean isSuccess) {
                        mView.showSuccess();
                    }

                }));
    }

    @Override
    public void updateRepair(SaveRepairReq saveRepairReq) {

        addSubscribe(mDataManager.updateRepair(saveRepairReq)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView) {
                    // Only the arrival of a value matters here. Its content, typed Object, is
                    // never read.
                    @Override
                    public void onNext(Object isSuccess) {
                        mView.showSuccess();
                    }

                }));
    }

    @Override
    public void getPublicAreaDetail(String id) {
        // The id is passed through as given. The area bean that comes back goes to the view
        // unchanged.
        addSubscribe(mDataManager.getPublicArea(id)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<PublicAreaBean>(mView) {
                    @Override
                    public void onNext(PublicAreaBean areaBean) {
                        mView.getPublicAreaDetail(areaBean);
                    }
                }));
    }

    @Override
    public void getDeviceDetail(String id) {
        // Works the same way as getPublicAreaDetail, but for a device.
        addSubscribe(mDataManager.getDeviceDeatil(id)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<DeviceBean>(mView) {
                    @Override
                    public void onNext(DeviceBean deviceBean) {
                        mView.getDetail(deviceBean);
                    }
                }));
    }

    @Override
    public void uploadImg(String path, String type) {
        // Only the path is uploaded. type is captured by the observer and returned with the new
        // path, so two uploads tagged A and B come back paired with A and B even if they finish
        // out of order.
        addSubscribe(mDataManager.uploadPic(path)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView) {

                    @Override
                    public void onNext(String uploadPath) {
                        mView.showImaPath(uploadPath,type);
                    }

                }));
    }
}
