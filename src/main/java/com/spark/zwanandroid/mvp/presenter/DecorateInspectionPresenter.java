/*
 * Loads and submits a decoration inspection work item, handing each result to the attached view.
 * Every request builds the same chain: a DataManager call, the RxUtils scheduler and event
 * transformers, a filter that drops results once mView is null, and a BaseObserver whose
 * subscription goes to addSubscribe. Only getDetail writes the shared mBean, so getLocalBean
 * returns null until getDetail has been called. The renovation detail, commit, order history and
 * image upload calls share no state with each other and can run in any order.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.SaveRenovationReq;
import com.spark.zwanandroid.model.beans.SaveResultReq;
import com.spark.zwanandroid.model.beans.WorkBean;
import com.spark.zwanandroid.model.beans.repair.RepairHistoryRespBean;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.DecorateInspectionContract;
import com.spark.zwanandroid.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class DecorateInspectionPresenter extends BasePresenter<DecorateInspectionContract.View> implements DecorateInspectionContract.Presenter {
    /**
     * Current work item: the caller's bean from the moment getDetail starts, then the server's
     * copy once the detail arrives; null before the first getDetail call.
     */
    private WorkBean mBean;


    @Inject
    public DecorateInspectionPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public WorkBean getLocalBean() {
        return mBean;
    }

    @Override
    public void getDetail(WorkBean wb,String deptPersonID) {
        // Stored before the request, so getLocalBean already returns the caller's bean while
        // loading, and mBean.getId() below reads this same object.
        this.mBean = wb;
        addSubscribe(mDataManager
                .getWorkDetail(mBean.getId())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<WorkBean>(mView) {
                    @Override
                    public void onNext(WorkBean bean) {
                        // The server copy replaces the local bean, so the department person id is
                        // stamped onto the new object after the swap; anything set on wb is not
                        // carried over.
                        mBean = bean;
                        mBean.setDeptPeopleId(deptPersonID);
                        mView.showDetail(mBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.showError();
                    }

                }));
    }

    @Override
    public void getRenovationDetail(String Id) {
        addSubscribe(
                mDataManager.getRenovationDetail(Id)
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .filter(articleListData -> mView != null)
                        .subscribeWith(new BaseObserver<SaveRenovationReq>(mView) {
                            @Override
                            public void onNext(SaveRenovationReq saveRenovationReq) {
                                // The loading dialog is closed only on success; with no onError
                                // override here, a failure runs only BaseObserver's own handling.
                                mView.hideLoadingDialog();
                                mView.showRenovationDetail(saveRenovationReq);
                            }
                        })
        );
    }

    @Override
    public void commit(SaveResultReq saveResultReq) {
        addSubscribe(
                mDataManager.updateWorkStatus(saveResultReq)
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .filter(s -> mView != null)
                        .subscribeWith(new BaseObserver<String[]>(mView) {
                            @Override
                            public void onNext(String[] IDs) {
                                // The returned id array is not read; the view learns only that the
                                // update succeeded.
                                mView.showCommitSuccess();
                            }


                            @Override
                            public void onComplete() {
                                super.onComplete();
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                // Called after the base handling, so any error on the update
                                // stream ends in showCommitFailed.
                                mView.showCommitFailed();
                            }
                        }));
    }

    @Override
    public void getOrderHistory(String sourceId) {
        addSubscribe(mDataManager.getOrderHistory(sourceId)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<List<RepairHistoryRespBean>>(mView) {
                    @Override
                    public void onNext(List<RepairHistoryRespBean> repairHistoryRespBeans) {
                        // The list goes to the view as received, with no null or empty check here.
                        mView.showOrderHistory(repairHistoryRespBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed history load reports the same generic showError as a failed
                        // detail load.
                        mView.showError();
                    }

                }));

    }

    @Override
    public void uploadImg(String path) {
        addSubscribe(mDataManager.uploadPic(path)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String s) {
                        // The string from the upload call is passed to the view unchanged; upload
                        // errors get no view callback beyond BaseObserver's handling.
                        mView.showImaPath(s);
                    }

                }));
    }

}
