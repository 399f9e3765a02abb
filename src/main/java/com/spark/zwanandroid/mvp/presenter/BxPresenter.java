/*
 * Drives the Bx screens by turning each view request into one DataManager call. Each call runs
 * through the RxUtils transformers, is dropped when mView is null, and is answered with a view
 * callback. The list is the stateful part: refreshLayout stores the room id and resets currentPage
 * and isRefresh, and loadMore clears isRefresh and advances the page. getListData reads all three,
 * so a refresh must come first to set the room. The other requests are one-shots that touch no
 * fields.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.DictBean;
import com.spark.zwanandroid.model.beans.RepairDetailBean;
import com.spark.zwanandroid.model.beans.SaveRepairReq;
import com.spark.zwanandroid.model.beans.repair.RepairFeedbackRequestBean;
import com.spark.zwanandroid.model.beans.repair.RepairHistoryRequestBean;
import com.spark.zwanandroid.model.beans.repair.RepairHistoryRespBean;
import com.spark.zwanandroid.model.beans.repair.RepairPayRequestBean;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.BxContract;
import com.spark.zwanandroid.utils.RxUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.util.List;

import javax.inject.Inject;

public class BxPresenter extends BasePresenter<BxContract.View> implements BxContract.Presenter {

    /**
     * 1-based page of the repair list, ten rows each. loadMore raises it before the request, and a
     * failed page load lowers it again.
     */
    private int currentPage = 1;
    private String roomId;
    /**
     * True after refreshLayout and false after loadMore. Each list request copies it when sent, so
     * its response can tell whether a newer refresh has since begun.
     */
    private boolean isRefresh = true;

    @Inject
    public BxPresenter(DataManager manager){
        super(manager);
    }

    @Override
    public void getRepairDetail(String id) {
        addSubscribe(
                mDataManager.getRepairDetail(id)
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .filter(articleListData -> mView != null)
                        .subscribeWith(new BaseObserver<RepairDetailBean>(mView) {
                            @Override
                            public void onNext(RepairDetailBean baseRespResult) {
                                // getRepairDetail is the only request in this class that calls
                                // hideLoadingDialog in its success path.
                                mView.hideLoadingDialog();
                                mView.getDetail(baseRespResult);
                            }
                        }));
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

        // Captured before subscribing, because isRefresh is a shared field that a later
        // refreshLayout or loadMore can flip before this response arrives.
        final boolean refresh = isRefresh;
        // Requests page currentPage with ten rows, filtered by the stored roomId and by the
        // community id read from UserInfoUtil on every call rather than stored.
        addSubscribe(mDataManager.getRepairList(currentPage, 10, roomId, UserInfoUtil.getInstance().getCommunityId(),"")
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<List<RepairDetailBean>>(mView, isShowStatusView) {
                    @Override
                    public void onNext(List<RepairDetailBean> listData) {
                        // Drops a page-load response once a newer refresh has started, so old
                        // next-page rows are not added to the fresh list. Example: loadMore sends
                        // page 2, then refreshLayout runs; when page 2 returns, refresh is false
                        // while isRefresh is true.
                        if (!refresh && isRefresh) return;
                        // Only an empty first page on a status-view load shows the empty state. An
                        // empty later page still goes to showListData with the captured flag.
                        if (isShowStatusView && currentPage == 1 && listData.size() < 1){
                            mView.showEmpty();
                        }else {
                            mView.showListData(listData, refresh);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The error state is reserved for a first page requested with the status
                        // view; failed page loads show no error screen here.
                        if (isShowStatusView && currentPage == 1){
                            mView.showError();
                        }
                        // Rolls back a failed page load so the next loadMore retries it. Example:
                        // loadMore moves 2 to 3, the call fails, currentPage returns to 2, and the
                        // next loadMore asks for 3 again. This reads the live isRefresh, not the
                        // captured copy.
                        if (!isRefresh && currentPage > 1) {
                            currentPage--;
                        }
                    }
                }));
    }

    @Override
    public void loadMore() {
        // Cleared before the page advances, so the response is treated as an append and the error
        // path knows to roll back.
        isRefresh = false;
        currentPage ++;
        getListData(false);
    }

    @Override
    public void addRepair(SaveRepairReq saveRepairReq) {
        // Add, update and delete ignore the returned value and report success on any onNext.
        // Failures go only to BaseObserver's onError, since none of the three overrides it.
        addSubscribe(mDataManager.addRepair(saveRepairReq)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<Boolean>(mView) {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        mView.showSuccess();
                    }
                }));
    }

    @Override
    public void updateRepair(SaveRepairReq saveRepairReq) {
        // Typed as Object, so any response body counts as success.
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

    @Override
    public void delRepair(String id) {
        addSubscribe(mDataManager.delRepair(id)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<Boolean>(mView) {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        mView.showSuccess();
                    }
                }));
    }

    @Override
    public void commitFeedback(RepairFeedbackRequestBean bean) {
        addSubscribe(mDataManager.commitRepairFeedback(bean)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(f -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String str) {
                        mView.showSuccess();
                    }

                    // Unlike add, update and delete, this request and the history, pay and
                    // evaluation ones also call showError after the base handling.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.showError();
                    }
                }));
    }

    @Override
    public void getRepairHistory(String ID) {
        // The id is wrapped in a RepairHistoryRequestBean, the same request type getRepairEvaluate
        // sends, whereas getRepairPay passes the raw id.
        RepairHistoryRequestBean bean = new RepairHistoryRequestBean();
        bean.setId(ID);
        addSubscribe(mDataManager.getRepairHistory(bean)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(f -> mView != null)
                .subscribeWith(new BaseObserver<List<RepairHistoryRespBean>>(mView) {
                    @Override
                    public void onNext(List<RepairHistoryRespBean> his) {
                        mView.showRepairHistory(his);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.showError();
                    }
                }));
    }

    @Override
    public void getRepairPay(String ID) {
        addSubscribe(mDataManager.getRepairPay(ID)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(f -> mView != null)
                .subscribeWith(new BaseObserver<List<RepairPayRequestBean>>(mView) {

                    @Override
                    public void onNext(List<RepairPayRequestBean> his) {
                        mView.showRepairPay(his);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.showError();
                    }
                }));
    }

    @Override
    public void getRepairEvaluate(String ID) {
        RepairHistoryRequestBean bean = new RepairHistoryRequestBean();
        bean.setId(ID);
        addSubscribe(mDataManager.getRepairEvaluate(bean)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(f -> mView != null)
                .subscribeWith(new BaseObserver<List<RepairHistoryRespBean>>(mView) {
                    @Override
                    public void onNext(List<RepairHistoryRespBean> his) {
                        mView.showRepairEvaluate(his);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.showError();
                    }
                }));
    }

    @Override
    public void getDictListByType(String type) {
        addSubscribe(mDataManager.getDictListByType(type)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(f -> mView != null)
                .subscribeWith(new BaseObserver<List<DictBean>>(mView) {
                    @Override
                    public void onNext(List<DictBean> dataList) {
                        // type is handed back with the list, so one showType callback can serve
                        // requests for several dictionary types.
                        mView.showType(dataList, type);
                    }
                }));
    }

    @Override
    public void getPayInfo(String id) {
        addSubscribe(mDataManager.getPayInfo(id)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(f -> mView != null)
                .subscribeWith(new BaseObserver<String[]>(mView) {

                    @Override
                    public void onNext(String[] IDs) {
                        // A null or empty array ends the flow with showSuccess. One or more ids go
                        // to showPayInfo instead, e.g. an array of two ids reaches the view as is.
                        if (IDs!= null && IDs.length > 0){
                            mView.showPayInfo(IDs);
                        }else {
                            mView.showSuccess();
                        }

                    }
                }));
    }

    @Override
    public void uploadImg(String path, String type) {
        // Uploads the file at path. The returned string goes to showImaPath together with the
        // caller's type, so the view can match each result to its request.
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
