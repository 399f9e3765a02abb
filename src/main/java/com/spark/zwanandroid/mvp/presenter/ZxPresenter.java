/*
 * Drives the renovation screens: a paged renovation list for one room, plus add, update, delete,
 * check, accept, detail, room info, community renovation content and image upload requests. Every
 * request runs through the same chain: rxScheduler, then handleEvent, then a filter that drops
 * results once mView is null, and the result is handed to addSubscribe. The list shares state in
 * currentPage, roomId and isRefresh. refreshLayout must run first to set roomId and reset to page
 * 1, and loadMore then advances the page. Each list response is checked against the mode and page
 * captured when it was requested.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.RenovationStatus;
import com.spark.zwanandroid.model.beans.RoomInfoRespBean;
import com.spark.zwanandroid.model.beans.SaveRenovationReq;
import com.spark.zwanandroid.model.beans.SelectRenovationReq;
import com.spark.zwanandroid.model.beans.renovation.RenovationAcceptRep;
import com.spark.zwanandroid.model.beans.renovation.RenovationContentRespBean;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.ZxContract;
import com.spark.zwanandroid.utils.RxUtils;
import com.spark.zwanandroid.utils.ToastUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.util.List;

import javax.inject.Inject;

public class ZxPresenter extends BasePresenter<ZxContract.View> implements ZxContract.Presenter {

    /**
     * Page number sent with each list request, starting at 1. refreshLayout resets it to 1,
     * loadMore increments it, and a failed load-more decrements it again.
     */
    private int currentPage = 1;
    /**
     * Room whose renovations are listed. Only refreshLayout sets it, so list requests made before
     * the first refresh carry a null roomId.
     */
    private String roomId;
    /**
     * True while the latest list request is a refresh and false after loadMore. Responses compare
     * it with the value captured at request time to spot stale pages.
     */
    private boolean isRefresh = true;

    @Inject
    public ZxPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void refreshLayout(String roomId, boolean isShowStatusView) {
        isRefresh = true;
        currentPage = 1;
        this.roomId = roomId;
        getListData(isShowStatusView);
    }

    @Override
    public void getListData(boolean isShowStatusView) {
        // Snapshot the mode and page now, because isRefresh and currentPage can change before this
        // response arrives.
        final boolean refresh = isRefresh;
        final int page = currentPage;
        // The page size is fixed at 10 rows per request.
        addSubscribe(mDataManager.getRenovationList(currentPage, 10, roomId)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<List<SaveRenovationReq>>(mView, isShowStatusView) {
                    @Override
                    public void onNext(List<SaveRenovationReq> dataList) {
                        // A load-more response that lands after a newer refresh has started is
                        // dropped. Example: loadMore requests page 2, then refreshLayout resets to
                        // page 1. When page 2 returns, refresh is false and isRefresh is true, so
                        // it is ignored.
                        if (!refresh && isRefresh) return;
                        // The empty view appears only for an empty first page of a status-view
                        // request. In every other case the list, even an empty one, goes to
                        // showListData with the captured refresh flag.
                        if (isShowStatusView && page == 1 && dataList.size() < 1)
                            mView.showEmpty();
                        else
                            mView.showListData(dataList, refresh);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Roll back loadMore's increment only if no later request has moved
                        // currentPage. Example: page 3 fails while currentPage is still 3, so
                        // currentPage returns to 2.
                        if (!refresh && page == currentPage) currentPage--;
                        // The error view needs both a status-view request and currentPage at 1.
                        // Load-more calls pass false, so their failures only roll back the page.
                        if (isShowStatusView && currentPage == 1) {
                            mView.showError();
                        }
                    }
                }));
    }

    @Override
    public void loadMore() {
        // currentPage advances before the request and goes back if the request fails.
        isRefresh = false;
        currentPage++;
        getListData(false);
    }

    @Override
    public void addRenovation(SaveRenovationReq saveRenovationReq) {
        addSubscribe(mDataManager.addRenovation(saveRenovationReq)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<Boolean>(mView) {
                    @Override
                    public void onNext(Boolean o) {
                        mView.showSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Unlike the other write calls, a failed add also shows the throwable's
                        // message as a toast, after BaseObserver has handled the error.
                        ToastUtils.showToast(t.getMessage());
                    }
                }));
    }

    @Override
    public void delRenovation(String renovationId) {
        // Delete, update, check and accept all follow this shape: success calls showSuccess, and
        // failures are left entirely to BaseObserver.
        addSubscribe(mDataManager.delRenovation(renovationId)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<Boolean>(mView) {
                    @Override
                    public void onNext(Boolean o) {
                        mView.showSuccess();
                    }
                }));
    }

    //获取详情
    @Override
    public void getRenovationDetail(String renovationId) {
        addSubscribe(mDataManager.getRenovationDetail(renovationId)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<SaveRenovationReq>(mView) {
                    @Override
                    public void onNext(SaveRenovationReq saveRenovationReq) {
                        // The loading dialog is hidden here only on success, because this observer
                        // does not override onError.
                        mView.hideLoadingDialog();
                        mView.getDetail(saveRenovationReq);
                    }
                }));
    }

    //获取房屋信息
    @Override
    public void getRoomInfo() {
        addSubscribe(mDataManager.getRoomInfo()
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<RoomInfoRespBean>(mView) {
                    @Override
                    public void onNext(RoomInfoRespBean roomInfoRespBean) {
                        mView.showRoomAreaSize(roomInfoRespBean);
                    }
                }));
    }

    @Override
    public void getRenovationContent(boolean isHaveData) {
        // The content is requested for the community read from UserInfoUtil at call time, so it
        // follows whoever is logged in when the request is made.
        SelectRenovationReq req = new SelectRenovationReq();
        req.setCommunityId(UserInfoUtil.getInstance().getCommunityId());
        addSubscribe(mDataManager.getByCommunityId(req)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<List<RenovationContentRespBean>>(mView) {
                    @Override
                    public void onNext(List<RenovationContentRespBean> renovationContentRespBeans) {
                        mView.hideLoadingDialog();
                        // A null or empty list leaves the view as it is, apart from the hidden
                        // dialog. isHaveData is passed through to the view untouched.
                        if (renovationContentRespBeans == null || renovationContentRespBeans.isEmpty()) return;
                        mView.showRenovationContent(renovationContentRespBeans, isHaveData);
                    }
                }));
    }

    @Override
    public void updateRenovation(SaveRenovationReq saveRenovationReq) {
        addSubscribe(mDataManager.updateRenovation(saveRenovationReq)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<Boolean>(mView) {
                    @Override
                    public void onNext(Boolean o) {
                        mView.showSuccess();
                    }
                }));
    }

    @Override
    public void checkRenovation(RenovationStatus status) {
        addSubscribe(mDataManager.checkRenovation(status)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<Boolean>(mView) {
                    @Override
                    public void onNext(Boolean o) {
                        mView.showSuccess();
                    }
                }));
    }

    @Override
    public void submitAccept(RenovationAcceptRep renovationStatus) {
        addSubscribe(mDataManager.submitAccept(renovationStatus)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<Boolean>(mView) {
                    @Override
                    public void onNext(Boolean o) {
                        mView.showSuccess();
                    }
                }));
    }

    @Override
    public void uploadImg(String path, String type) {
        addSubscribe(mDataManager.uploadPic(path)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String url) {
                        // The caller's type tag is returned unchanged alongside the uploaded URL.
                        // Only the path is sent in the request.
                        mView.showImaPath(url, type);
                    }
                }));
    }

}
