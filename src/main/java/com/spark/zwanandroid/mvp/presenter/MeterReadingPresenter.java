/*
 * Drives a meter-reading screen. It fetches the last reading for an id and type, uploads a photo
 * and returns its path, submits a reading, creates a payment, and lists payment cost types. Each
 * action is an independent DataManager request run through the shared scheduler and event
 * transformers. Results are filtered out once the view detaches, and outcomes are reported through
 * MeterReadingContract view callbacks. The presenter keeps no state between calls, so values such
 * as the uploaded path are only handed to the view.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.common.CommonPagedDataBean;
import com.spark.zwanandroid.model.beans.meterreading.MeterReadingBean;
import com.spark.zwanandroid.model.beans.meterreading.PayRespBean;
import com.spark.zwanandroid.model.beans.repair.RepairPayCostTypeRespBean;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.MeterReadingContract;
import com.spark.zwanandroid.utils.RxUtils;

import javax.inject.Inject;

public class MeterReadingPresenter extends BasePresenter<MeterReadingContract.View>
    implements MeterReadingContract.Presenter {

  @Inject
  public MeterReadingPresenter(DataManager dataManager) {
    super(dataManager);
  }

  @Override
  public void getLast(String id, int type) {
    addSubscribe(
        mDataManager
            .getMeterReadingLast(id, type)
            .compose(RxUtils.rxScheduler())
            .compose(RxUtils.handleEvent())
            .filter(articleListData -> mView != null)
            .subscribeWith(
                new BaseObserver<MeterReadingBean>(mView) {
                  @Override
                  public void onNext(MeterReadingBean bean) {
                    mView.getLastSuccess(bean);
                  }

                  @Override
                  public void onError(Throwable t) {
                    super.onError(t);
                    // The view gets its own failure callback after BaseObserver's generic
                    // handling.
                    mView.getLastFailed();
                  }
                }));
  }

  @Override
  public void uploadImg(String imgPath) {
    addSubscribe(
        mDataManager
            .uploadPic(imgPath)
            .compose(RxUtils.rxScheduler())
            .compose(RxUtils.handleEvent())
            .filter(s -> mView != null)
            .subscribeWith(
                new BaseObserver<String>(mView) {
                  @Override
                  public void onNext(String uPath) {
                    // Hands the server path from the upload to the view; failures get only the
                    // base handling.
                    mView.showImaPath(uPath);
                  }
                }));
  }

  @Override
  public void commit(MeterReadingBean bean) {
    addSubscribe(
        mDataManager
            .addMeterReading(bean)
            .compose(RxUtils.rxScheduler())
            .compose(RxUtils.handleEvent())
            .filter(articleListData -> mView != null)
            .subscribeWith(
                new BaseObserver<MeterReadingBean>(mView) {
                  // Records whether onNext ran, so onComplete can tell a reply that carried a body
                  // from one that completed with no item.
                  private boolean delivered;

                  @Override
                  public void onNext(MeterReadingBean bean) {
                    delivered = true;
                    mView.showCommitSuccess(bean);
                  }

                  @Override
                  public void onComplete() {
                    super.onComplete();
                    // A stream that completes without emitting still counts as a successful
                    // commit. The view then receives null instead of a bean, so showCommitSuccess
                    // must accept null.
                    if (!delivered) {
                      mView.showCommitSuccess(null);
                    }
                  }

                  @Override
                  public void onError(Throwable t) {
                    super.onError(t);
                    // Only errors reach this callback, and a completed stream never calls
                    // showCommitFailed.
                    mView.showCommitFailed();
                  }
                }));
  }

  @Override
  public void createPay(String id) {
    addSubscribe(
        mDataManager
            .createMeterReadingPay(id)
            .compose(RxUtils.rxScheduler())
            .compose(RxUtils.handleEvent())
            .filter(articleListData -> mView != null)
            .subscribeWith(
                new BaseObserver<PayRespBean>(mView) {
                  @Override
                  public void onNext(PayRespBean bean) {
                    // The payment bean from the server goes to the view as received.
                    mView.createPaySuccess(bean);
                  }

                  @Override
                  public void onError(Throwable t) {
                    super.onError(t);
                    mView.createPayFailed();
                  }
                }));
  }

  @Override
  public void getPayCostType() {
    addSubscribe(
        mDataManager
            .getRepairPayCostType(10)
            .compose(RxUtils.rxScheduler())
            .compose(RxUtils.handleEvent())
            .filter(s -> mView != null)
            .subscribeWith(
                new BaseObserver<CommonPagedDataBean<RepairPayCostTypeRespBean>>(mView) {
                  @Override
                  public void onNext(CommonPagedDataBean<RepairPayCostTypeRespBean> pagedBean) {
                    // Only the records of the paged reply reach the view; its paging fields are
                    // not passed on.
                    mView.loadPayCostType(pagedBean.getRecords());
                  }

                  @Override
                  public void onComplete() {
                    super.onComplete();
                  }
                }));
  }
}
