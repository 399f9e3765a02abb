/*
 * Presents a paged list of complaints for one owner in the current community, plus picture upload,
 * complaint creation, detail lookup and status update, each feeding its result back to the bound
 * view. The paging state (owner id, page number, refresh flag) is shared across calls.
 * refreshLayout resets it and should run before loadMore, which bumps the page and reuses the
 * stored owner id. Every request goes through the same Rx scheduler and event transforms, drops
 * its result once the view is null, and is handed to addSubscribe.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.ComplaintsStstus;
import com.spark.zwanandroid.model.beans.SaveComplaintsReq;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.TsContract;
import com.spark.zwanandroid.utils.RxUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.util.List;

import javax.inject.Inject;

public class TsPresenter extends BasePresenter<TsContract.View> implements TsContract.Presenter {
    /**
     * Owner whose complaints are listed. Only refreshLayout sets it, so a getListData or loadMore
     * before any refresh sends null.
     */
    private String ownerId;

    @Inject
    public TsPresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * Page number starting at 1, sent with a fixed page size of 10.
     */
    private int currentPage = 1;
    /**
     * True while the latest list request is a refresh. refreshLayout sets it and loadMore clears
     * it.
     */
    private boolean isRefresh = true;

    @Override
    public void refreshLayout(String ownerId, boolean isShowStatusView) {
        isRefresh = true;
        currentPage = 1;
        this.ownerId = ownerId;
        getListData(isShowStatusView);
    }

    @Override
    public void getListData(boolean isShowStatusView) {
        // The flag is captured per request so a late response can be matched against the mode that
        // was current when it was sent.
        final boolean refresh = isRefresh;
        addSubscribe(mDataManager.getComplaintsList(currentPage, 10, ownerId, UserInfoUtil.getInstance().getCommunityId())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<List<SaveComplaintsReq>>(mView, isShowStatusView) {
                    @Override
                    public void onNext(List<SaveComplaintsReq> listData) {
                        // A load-more response that arrives after a new refresh has started is
                        // dropped, so old items are not appended to the reset list.
                        if (!refresh && isRefresh) return;
                        // The empty state shows only for an empty first page with status views on.
                        // For example, page 1 with 0 items and isShowStatusView true calls
                        // showEmpty, while page 2 with 0 items still calls showListData with the
                        // captured flag.
                        if (isShowStatusView && currentPage == 1 && listData.size() < 1) {
                            mView.showEmpty();
                        } else {
                            mView.showListData(listData, refresh);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (isShowStatusView && currentPage == 1) {
                            mView.showError();
                        }
                        // A failed load-more steps the page back. For example, page 3 fails,
                        // currentPage returns to 2, and the next loadMore asks for page 3 again.
                        if (!isRefresh && currentPage > 1) {
                            currentPage--;
                        }
                    }
                }));
    }

    @Override
    public void loadMore() {
        // The flag is cleared before the page is bumped. Passing false keeps status views off for
        // appended pages.
        isRefresh = false;
        ++currentPage;
        getListData(false);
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
                        // Each uploaded path is passed to the view unchanged, and errors are left
                        // to the base observer.
                        mView.showImaPath(uploadPath);
                    }
                }));
    }

    @Override
    public void addComplaints(SaveComplaintsReq saveComplaintsReq) {
        addSubscribe(mDataManager.addComplaints(saveComplaintsReq)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<Boolean>(mView) {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        // The Boolean value is not inspected, so any emitted value is reported as
                        // success.
                        mView.showSuccess();
                    }
                }));
    }

    @Override
    public void getComplaintsDetail(String id) {
        addSubscribe(mDataManager.getComplaintsDetail(id)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<SaveComplaintsReq>(mView) {
                    @Override
                    public void onNext(SaveComplaintsReq saveComplaintsReq) {
                        // The loading dialog is closed before the detail bean is handed to the
                        // view.
                        mView.hideLoadingDialog();
                        mView.getDetail(saveComplaintsReq);
                    }
                }));
    }

    @Override
    public void updateComplaints(ComplaintsStstus complaintsStstus) {
        addSubscribe(mDataManager.updateComplaints(complaintsStstus)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<Boolean>(mView) {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        mView.showSuccess();
                    }

                    // Each emitted value calls showSuccess, and completion also calls
                    // showWithdrawSuccess after the base observer's own completion handling.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mView.showWithdrawSuccess();
                    }
                }));
    }
}
