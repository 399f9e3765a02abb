/*
 * Fetches the user's asset list, submits a storehouse application for a car, and loads the
 * description images for the assets screen. Each method subscribes to a DataManager stream through
 * the shared scheduler and event transformers. Results are ignored once the view has detached, and
 * outcomes are reported through MyAssetsContract view callbacks. The presenter holds no fields of
 * its own, so every call starts a fresh request with nothing carried over from earlier ones.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.CarApply;
import com.spark.zwanandroid.model.beans.common.CommonPagedDataBean;
import com.spark.zwanandroid.model.beans.home.HomeAdKTBean;
import com.spark.zwanandroid.model.beans.myassets.MyAssetsListItemRespKTBean;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.MyAssetsContract;
import com.spark.zwanandroid.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class MyAssetsPresenter extends BasePresenter<MyAssetsContract.View>
        implements MyAssetsContract.Presenter{

    @Inject
    public MyAssetsPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getListData(boolean isShowStatusView) {
        addSubscribe(
                mDataManager
                        .getMyAssetsList()
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .filter(articleListData -> mView != null)
                        .subscribeWith(
                                new BaseObserver<List<MyAssetsListItemRespKTBean>>(mView, isShowStatusView) {
                                    @Override
                                    public void onNext(List<MyAssetsListItemRespKTBean> list) {
                                        // A null list and an empty list both show the empty state,
                                        // whatever isShowStatusView says. The flag only goes to
                                        // BaseObserver.
                                        if (list == null || list.isEmpty()) {
                                            mView.showEmpty();
                                        } else {
                                            mView.showListData(list);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable t) {
                                        super.onError(t);
                                        // Every list failure switches the view to its error state
                                        // after the base handling, even when status views were not
                                        // requested.
                                        mView.showError();
                                    }
                                }));
    }

    @Override
    public void applyForStorehouse(CarApply carApply) {
        addSubscribe(
            mDataManager
                    .applyForStorehouse(carApply)
                    .compose(RxUtils.rxScheduler())
                    .compose(RxUtils.handleEvent())
                    .filter(articleListData -> mView != null)
                    .subscribeWith(
                                new BaseObserver<Boolean>(mView) {
                                    @Override
                                    public void onNext(Boolean isSuccess) {
                                        // The Boolean reply is not inspected, and any emitted
                                        // value counts as a successful application.
                                        mView.applySuccess();
                                    }
                                    @Override
                                    public void onError(Throwable t) {
                                        super.onError(t);
                                        // A failed application gets its own view callback after
                                        // BaseObserver's handling.
                                        mView.applyFailed();
                                    }
                                }));
    }

    @Override
    public void getMyAssetsDescImg() {
        addSubscribe(
            mDataManager
                    .getAssetsDescImg()
                    .compose(RxUtils.rxScheduler())
                    .compose(RxUtils.handleEvent())
                    .filter(articleListData -> mView != null)
                    .subscribeWith(
                                new BaseObserver<CommonPagedDataBean<HomeAdKTBean>>(mView) {
                                    @Override
                                    public void onNext(CommonPagedDataBean<HomeAdKTBean> bean) {
                                        // Only the records of the paged reply go to the view.
                                        mView.showDescImg(bean.getRecords());
                                    }
                                    @Override
                                    public void onError(Throwable t) {
                                        // Failure gets only the base handling, and showDescImg is
                                        // not called.
                                        super.onError(t);
                                    }
                                }));
    }
}
