/*
 * Drives the screen where a work order is handled: loading its detail and history, uploading
 * photos, submitting the result, applying for transfer and fetching repair cost types. Each
 * request runs through the RxUtils transformers, a filter that drops results once mView is null,
 * and a BaseObserver registered with addSubscribe. The presenter holds no state of its own, so
 * calls are independent of each other. The result and transfer submissions report success either
 * on the emitted value or, if none arrived, on completion, so the view gets exactly one success
 * callback per finished call.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.SaveResultReq;
import com.spark.zwanandroid.model.beans.WorkBean;
import com.spark.zwanandroid.model.beans.WorkTransReq;
import com.spark.zwanandroid.model.beans.common.CommonPagedDataBean;
import com.spark.zwanandroid.model.beans.repair.RepairHistoryRespBean;
import com.spark.zwanandroid.model.beans.repair.RepairPayCostTypeRespBean;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.DoWorkContract;
import com.spark.zwanandroid.utils.RxUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DoWorkPresenter extends BasePresenter<DoWorkContract.View> implements DoWorkContract.Presenter {
    @Inject
    public DoWorkPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getDetail(WorkBean wb) {
        // Only the id of wb is read; the caller's bean is not kept, and the view receives the
        // server copy.
        addSubscribe(mDataManager
                .getWorkDetail(wb.getId())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<WorkBean>(mView) {
                    @Override
                    public void onNext(WorkBean bean) {
                        mView.showDetail(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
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
                        // The upload result is handed to the view unchanged; upload errors get no
                        // view callback beyond BaseObserver's handling.
                        mView.showImaPath(s);
                    }

                }));
    }

    /**
     * 组装处理结果（照片按 1 起始序号编号）后提交
     */
    @Override
    public void doWork(String id, int source, String remarks, List<String> listPic) {
        // Builds the request from the form fields and delegates to doWork(SaveResultReq), so both
        // overloads share one submit path.
        SaveResultReq req = new SaveResultReq();

        req.setId(id);
        req.setRemarks(remarks);
        req.setSource(source);

        Map<String, String> mapPic = new HashMap<>();
        // Null or empty photo lists leave the map empty, but it is still set, so the request never
        // carries a null photo map from this path.
        if (listPic != null && listPic.size() > 0) {
            for (int eachPos = 0; eachPos < listPic.size(); eachPos++) {
                // Keys are 1-based positions. Example: ["a.jpg", "b.jpg"] becomes {"1": "a.jpg",
                // "2": "b.jpg"}.
                mapPic.put(String.valueOf(eachPos + 1), listPic.get(eachPos));
            }
        }
        req.setPhotoPath(mapPic);
        doWork(req);
    }

    @Override
    public void doWork(SaveResultReq srr) {
        addSubscribe(mDataManager.updateWorkStatus(srr)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<String[]>(mView) {
                    // Set once onNext has run, so onComplete does not report success a second
                    // time; each call gets its own observer and flag.
                    private boolean delivered;

                    @Override
                    public void onNext(String[] IDs) {
                        delivered = true;
                        // Ids are passed on only when the array holds at least one entry; a null
                        // or empty array takes the plain success callback.
                        if (IDs != null && IDs.length > 0) {
                            mView.showSuccess(IDs);
                        } else {
                            mView.showSuccess();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Covers a stream that completes without emitting, which would otherwise
                        // finish with no success callback at all.
                        if (!delivered) {
                            mView.showSuccess();
                        }
                    }
                }));
    }

    @Override
    public void getRepairPayCostType(boolean isSelect) {
        // The cost type list is requested with the fixed argument 6.
        addSubscribe(mDataManager.getRepairPayCostType(6)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<CommonPagedDataBean<RepairPayCostTypeRespBean>>(mView) {
                    @Override
                    public void onNext(CommonPagedDataBean<RepairPayCostTypeRespBean> bean) {
                        // The records list and isSelect are passed through unchanged for the view
                        // to use.
                        mView.showRepairPayCostType(bean.getRecords(), isSelect);
                    }


                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                }));

    }

    /**
     * 物业请求转派
     */
    @Override
    public void doTransApply(WorkTransReq wtr) {
        addSubscribe(mDataManager.doTransApply(wtr)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView) {
                    // Same guard as in doWork: prevents a second success callback when onComplete
                    // follows onNext.
                    private boolean delivered;

                    @Override
                    public void onNext(String s) {
                        delivered = true;
                        // The returned string is not read; only the fact of success reaches the
                        // view.
                        mView.doTransApplySuccess();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (!delivered) {
                            mView.doTransApplySuccess();
                        }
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
                        // Delivered as received, with no null or empty check here.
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
    public void submit() {

    }
}
