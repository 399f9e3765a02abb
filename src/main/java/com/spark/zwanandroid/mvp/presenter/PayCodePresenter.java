/*
 * Turns the view's payment requests into data-manager calls and reports each outcome back to the
 * view. One method creates a WeChat pay order from a list of plan ids and gives the returned order
 * to the view to show as a code. The other settles an existing trade order in cash. Both build an
 * Rx chain, drop results once the view is gone, and register the subscription with the base
 * presenter so it is disposed along with it.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.pay.OrderCreatedRespBean;
import com.spark.zwanandroid.model.beans.pay.PayReqRespBean;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.PayCodeContract;
import com.spark.zwanandroid.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PayCodePresenter extends BasePresenter<PayCodeContract.View> implements PayCodeContract.Presenter {

    @Inject
    public PayCodePresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void createPayOrder(ArrayList<String> planIds) {
        // A null or empty list returns before any request is made, so the view gets no callback at
        // all.
        if (planIds == null || planIds.isEmpty()) {
            return;
        }

        List<Long> planLongIds = new ArrayList<>();

        // The try wraps the whole loop, so a non-numeric id stops parsing there. For
        // ["12","ab","7"] only 12 is kept, and the order is still requested with that shorter
        // list.
        try {
            for (String planStrId : planIds) {
                planLongIds.add(Long.parseLong(planStrId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Disposable disposable = mDataManager.createWXPayOrder(planLongIds)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<OrderCreatedRespBean>(mView) {
                    @Override
                    public void onNext(OrderCreatedRespBean orderCreatedRespBean) {
                        mView.showCode(orderCreatedRespBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Base error handling runs first, then the view is told the order could
                        // not be created.
                        mView.createPayOrderFailed();
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void doCashPayOrder(String tradeOrderId) {
        Disposable disposable = mDataManager.doCashPayOrder(tradeOrderId)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<PayReqRespBean>(mView) {
                    @Override
                    public void onNext(PayReqRespBean payReqRespBean) {
                        // A null reply counts as a failure, not as an error, so onError is not
                        // involved.
                        if (payReqRespBean == null) {
                            mView.doCashPayOrderFailed();
                            return;
                        }

                        // The comparison is exact and case-sensitive: params "success" leads to
                        // success, while "SUCCESS", null or any other text counts as failure.
                        if ("success".equals(payReqRespBean.getParams())) {
                            mView.doCashPayOrderSuccess();
                        } else {
                            mView.doCashPayOrderFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.doCashPayOrderFailed();
                    }
                });
        addSubscribe(disposable);
    }
}
