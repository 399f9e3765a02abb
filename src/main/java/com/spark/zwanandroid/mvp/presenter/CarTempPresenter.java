/*
 * Drives the temporary-vehicle screens: a paged list of temporary entries, plus submitting
 * whitelist additions, entry-slip requests and repair reports. Each call wraps a DataManager
 * observable in RxUtils.rxScheduler and RxUtils.handleEvent, drops emissions once the view is
 * null, and subscribes with a BaseObserver bound to the view through addSubscribe. The list state
 * in currentPage and communityId is set by refresh, so refresh must come before loadMore. A failed
 * load-more moves the page back so the same page can be retried.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.CarTempReq;
import com.spark.zwanandroid.model.beans.CarWhiteReq;
import com.spark.zwanandroid.model.beans.Page;
import com.spark.zwanandroid.model.beans.SaveRepairReq;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.CarTempContract;
import com.spark.zwanandroid.utils.RxUtils;

import javax.inject.Inject;

public class CarTempPresenter extends BasePresenter<CarTempContract.View> implements CarTempContract.Presenter {

    /**
     * One-based page index; refresh resets it, loadMore raises it, and a failed load-more lowers
     * it.
     */
    private int currentPage = 1;
    /**
     * Set only by refresh and reused by later getListData and loadMore calls; it is null until
     * refresh runs.
     */
    private String communityId;

    @Inject
    public CarTempPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void refresh(String communityId) {
        this.currentPage = 1;
        this.communityId = communityId;
        getListData(true);
    }

    public void getListData(boolean isShowStatusView) {
        addSubscribe(
                mDataManager.getCarTempList(currentPage, 10, communityId)
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .filter(articleListData -> mView != null)
                        .subscribeWith(new BaseObserver<Page<CarTempReq>>(mView, isShowStatusView) {
                            @Override
                            public void onNext(Page<CarTempReq> listData) {
                                // The empty state applies only to a first-page status-view load
                                // with no records; other pages go to showListData with the current
                                // page number.
                                if (isShowStatusView && CarTempPresenter.this.currentPage == 1 && listData.getRecords().size() < 1) {
                                    mView.showEmpty();
                                } else {
                                    mView.showListData(listData, CarTempPresenter.this.currentPage);
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                if (isShowStatusView && CarTempPresenter.this.currentPage == 1) {
                                    mView.showError();
                                }
                                // A paging failure from page 3 back to 2 lets the next loadMore
                                // request page 3 again; first-page refresh failures show the error
                                // view instead.
                                if (!isShowStatusView && CarTempPresenter.this.currentPage > 1) {
                                    CarTempPresenter.this.currentPage--;
                                }
                            }
                        })
        );
    }

    @Override
    public void loadMore() {
        // Raised before the call because getListData reads currentPage when it builds the request.
        currentPage++;
        getListData(false);
    }

    @Override
    public void addCarWhite(CarWhiteReq req) {
        addSubscribe(
                mDataManager.addCarWhite(req)
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .filter(s -> mView != null)
                        .subscribeWith(new BaseObserver<Boolean>(mView) {
                            @Override
                            public void onNext(Boolean result) {
                                // The Boolean result is not checked; any emission counts as
                                // success.
                                mView.showSuccess();
                            }

                        }));
    }
    /**
     * 进门条申请
     */
    @Override
    public void addCarTemp(CarTempReq req) {
        addSubscribe(
                mDataManager.addCarTemp(req)
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .filter(s -> mView != null)
                        .subscribeWith(new BaseObserver<Boolean>(mView) {
                            @Override
                            public void onNext(Boolean result) {
                                // Any emission is shown as success, whatever the Boolean holds.
                                mView.showSuccess();
                            }
                        }));
    }

    /**
     * 报修
     */
    @Override
    public void addRepair(SaveRepairReq saveRepairReq) {
        addSubscribe(
                mDataManager.addRepair(saveRepairReq)
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .filter(articleListData -> mView != null)
                        .subscribeWith(new BaseObserver<Boolean>(mView) {
                            @Override
                            public void onNext(Boolean isSuccess) {
                                // Any emission is treated as success; the Boolean value is not
                                // checked.
                                mView.showSuccess();
                            }
                        }));
    }
}
