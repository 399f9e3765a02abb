/*
 * Pages a Bmxx list for one community from DataManager, ten records per request, and hands each
 * page to the view. refresh stores the community id and resets to page 1, and loadMore advances
 * the page. Both go through getListData, which reads the shared currentPage and communityId, so
 * refresh must run first for loadMore to have a community to query.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.Page;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.BmxxContract;
import com.spark.zwanandroid.ui.common.bean.BmxxEntity;
import com.spark.zwanandroid.utils.RxUtils;

import javax.inject.Inject;

public class BmxxPresenter extends BasePresenter<BmxxContract.View> implements BmxxContract.Presenter {

    /**
     * 1-based page number. A failed load of a later page steps it back, so the same page is
     * requested again on the next loadMore.
     */
    private int currentPage = 1;
    private String communityId;

    @Inject
    public BmxxPresenter(DataManager manager) {
        super(manager);
    }

    @Override
    public void refresh(String communityId) {
        currentPage = 1;
        this.communityId = communityId;
        getListData(true);
    }

    public void getListData(boolean isShowStatusView) {
        addSubscribe(
                mDataManager.getBmxxList(communityId,currentPage,10)
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .filter(articleListData -> mView != null)
                        .subscribeWith(new BaseObserver<Page<BmxxEntity>>(mView, isShowStatusView) {
                            @Override
                            public void onNext(Page<BmxxEntity> listData) {
                                // The empty view is shown only for an empty first page on a
                                // status-view load. An empty later page still goes to
                                // showListData, e.g. page 3 with zero records.
                                if (isShowStatusView && currentPage == 1 && listData.getRecords().size()<=0){
                                    mView.showEmpty();
                                }else {
                                    mView.showListData(listData.getRecords(), currentPage);
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                if (isShowStatusView && currentPage == 1){
                                    mView.showError();
                                }
                                if (currentPage > 1) {
                                    currentPage -= 1;
                                }
                            }
                        }));
    }

    @Override
    public void loadMore() {
        currentPage += 1;
        getListData(false);
    }
}
