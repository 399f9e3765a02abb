/*
 * Backs an order screen: fetching an order's detail and history, saving a repair update and
 * uploading images. Each request is composed with the shared scheduler and event transforms,
 * dropped once the view is null, and routed to a single DdContract.View callback.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.OrderDetailBean;
import com.spark.zwanandroid.model.beans.SaveRepairReq;
import com.spark.zwanandroid.model.beans.repair.RepairHistoryRespBean;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.DdContract;
import com.spark.zwanandroid.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class DdPresenter extends BasePresenter<DdContract.View> implements DdContract.Presenter {

    /**
     * Instantiates a new Base presenter.
     *
     * @param dataManager DataManager
     */
    @Inject
    public DdPresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * Hides the loading dialog before passing the detail to the view. No loading dialog is shown
     * in this method.
     */
    @Override
    public void getOrderDetail(String sourceId) {
        addSubscribe(mDataManager.getOrderDetail(sourceId)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<OrderDetailBean>(mView) {
                    @Override
                    public void onNext(OrderDetailBean orderDetailBean) {
                        mView.hideLoadingDialog();
                        mView.getDetail(orderDetailBean);
                    }
                }));

    }

    /**
     * The update's response is ignored: any emitted value counts as success and calls showSuccess.
     */
    @Override
    public void updateRepair(SaveRepairReq saveRepairReq) {
        addSubscribe(mDataManager.updateRepair(saveRepairReq)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object isSuccess) {
                        mView.showSuccess();
                    }

                }));
    }

    /**
     * A failure calls showError after BaseObserver's own handling, giving the history view an
     * explicit error callback of its own.
     */
    @Override
    public void getOrderHistory(String id) {
        addSubscribe(mDataManager.getOrderHistory(id)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<List<RepairHistoryRespBean>>(mView) {
                    @Override
                    public void onNext(List<RepairHistoryRespBean> list) {
                        mView.showOrderHistory(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.showError();
                    }
                }));
    }

    /**
     * Uploads the file at path and passes the returned string to showImaPath together with the
     * caller's type. Each observer captures its own type, so every upload reports the type it was
     * started with, even when several run at once.
     */
    @Override
    public void uploadImg(String path, String type) {
        addSubscribe(mDataManager.uploadPic(path)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String s) {
                        mView.showImaPath(s, type);
                    }
                }));

    }
}
