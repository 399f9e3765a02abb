/*
 * Pages through items for the current community and room, fetched with getToPayList and a fixed
 * string argument, and passes each page to the view. refreshLayout resets to page 1 in refresh
 * mode, and loadMore moves to the next page in append mode. Both go through getListData, whose
 * callbacks read the shared mCurrentPage and mIsRefresh fields at response time.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.common.CommonPagedDataBean;
import com.spark.zwanandroid.model.beans.pay.ToPayRespBean;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.YjfContract;
import com.spark.zwanandroid.utils.RxUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;

import javax.inject.Inject;

public class YjfPresenter extends BasePresenter<YjfContract.View> implements YjfContract.Presenter {

    @Inject
    public YjfPresenter(DataManager dataManager) {
        super(dataManager);
    }

    private int mCurrentPage = 1;
    private boolean mIsRefresh = true;



    @Override
    public void refreshLayout(boolean isShowStatusView) {
        mIsRefresh = true;
        mCurrentPage = 1;
        getListData(isShowStatusView);
    }

    @Override
    public void getListData(boolean isShowStatusView) {
        // Community and room ids are read from UserInfoUtil each time a request is built, and the
        // page size is fixed at 10.
        addSubscribe(mDataManager.getToPayList(UserInfoUtil.getInstance().getCommunityId(),  mCurrentPage, 10,"4", UserInfoUtil.getInstance().getRoomId())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<CommonPagedDataBean<ToPayRespBean>>(mView,isShowStatusView) {
                    @Override
                    public void onNext(CommonPagedDataBean<ToPayRespBean> bean) {
                        // A page with null records is routed to onError(null), so it gets the same
                        // error view and page step-back as a failed request.
                        if (bean.getRecords() == null) {
                            onError(null);
                        } else if (isShowStatusView && mCurrentPage == 1 && bean.getRecords().isEmpty()){
                            mView.showEmpty();
                        } else {
                            // The live mIsRefresh value is passed, so the view gets the mode of
                            // the most recent refresh or loadMore call.
                            mView.showListData(bean, mIsRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (isShowStatusView && mCurrentPage == 1) {
                            mView.showError();
                        }
                        // Only load-more failures step back. For example, page 3 fails in append
                        // mode, mCurrentPage returns to 2, and the next loadMore retries page 3.
                        if (!mIsRefresh && mCurrentPage > 1) {
                            mCurrentPage--;
                        }
                    }
                }));
    }

    @Override
    public void loadMore() {
        mIsRefresh = false;
        ++mCurrentPage;
        getListData(false);
    }
}
