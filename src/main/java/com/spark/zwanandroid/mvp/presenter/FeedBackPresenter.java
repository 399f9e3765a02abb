/*
 * Drives the feedback screen: it uploads an image and hands back its path, submits a proposal, and
 * pages through proposals ten at a time. Each request is an RxJava chain that goes through the
 * shared scheduler and event transformers. Results are dropped once the view is detached, and each
 * chain is registered with addSubscribe. refreshLayout, loadMore and getListData share
 * mCurrentPage and mIsRefresh: refresh resets to page 1, loadMore moves to the next page, and
 * getListData reads both.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.proposal.ProposalBean;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.FeedBackContract;
import com.spark.zwanandroid.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class FeedBackPresenter extends BasePresenter<FeedBackContract.View> implements FeedBackContract.Presenter {

    /**
     * Page that getListData asks for next. It starts at 1, loadMore raises it, refreshLayout
     * resets it, and a failed load-more steps it back.
     */
    private int mCurrentPage = 1;
    /**
     * True when the next load replaces the list, false when it appends. Each request keeps its own
     * copy of this value.
     */
    private boolean mIsRefresh = true;

    @Inject
    public FeedBackPresenter(DataManager dataManager) {
        super(dataManager);
    }


    @Override
    public void uploadImg(String path) {
        addSubscribe(mDataManager.uploadPic(path)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String uploadPath) {
                        mView.showImaPath(uploadPath);
                    }
                }));
    }

    @Override
    public void commitProposal(ProposalBean reqBean) {
        addSubscribe(mDataManager.commitProposal(reqBean)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<Boolean>(mView) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The view hears of success only after the stream completes without error,
                        // not on each emitted value.
                        mView.commitSuccess();
                    }
                }));
    }

    /**
     * 刷新数据
     */
    @Override
    public void refreshLayout(int cid, boolean isShowStatusView) {
        mIsRefresh = true;
        // The cid argument plays no part in the request; only the page reset and the status-view
        // flag matter.
        mCurrentPage = 1;
        getListData(isShowStatusView);
    }


    @Override
    public void getListData(boolean isShowStatusView) {
        // Captures the mode at request time so the response can be checked against a refresh
        // started while this request was in flight.
        final boolean refresh = mIsRefresh;
        addSubscribe(mDataManager.getProposalList(mCurrentPage, 10)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<List<ProposalBean>>(mView, isShowStatusView) {
                    @Override
                    public void onNext(List<ProposalBean> listData) {
                        // Drops a stale load-more page. For example, loadMore sends a request with
                        // refresh=false, then the user refreshes and mIsRefresh becomes true; the
                        // late page arrives and is ignored instead of being appended.
                        if (!refresh && mIsRefresh) return;

                        if (listData == null) {
                            mView.showEmpty();
                            return;
                        }

                        // The empty state appears only for an empty first page with status views
                        // on. Otherwise an empty list still goes to showListData, so a final empty
                        // load-more page appends nothing.
                        if (isShowStatusView && mCurrentPage == 1 && listData.size() < 1) {
                            mView.showEmpty();
                        } else {
                            mView.showListData(listData, refresh);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (isShowStatusView && mCurrentPage == 1) {
                            mView.showError();
                        }
                        // Rolls the page back so the next loadMore asks for the same page again.
                        // If page 3 fails, mCurrentPage returns to 2 and the next loadMore
                        // requests 3.
                        if (!mIsRefresh && mCurrentPage > 1) {
                            mCurrentPage--;
                        }
                    }
                }));
    }

    @Override
    public void loadMore() {
        mIsRefresh = false;
        mCurrentPage++;
        getListData(false);
    }


}
