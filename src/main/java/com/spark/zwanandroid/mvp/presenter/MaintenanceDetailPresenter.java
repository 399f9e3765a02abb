/*
 * Loads and submits one maintenance work item for the detail screen. setTaskData stores the item
 * and fetches its full detail by id. commit reads the same stored item, so it must come after
 * setTaskData. Separate lookups fetch public-area, device and order-history details by ids the
 * view supplies. Each goes through RxUtils scheduling and result handling and is dropped once the
 * view is detached.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.DeviceBean;
import com.spark.zwanandroid.model.beans.PublicAreaBean;
import com.spark.zwanandroid.model.beans.SaveResultReq;
import com.spark.zwanandroid.model.beans.WorkBean;
import com.spark.zwanandroid.model.beans.repair.RepairHistoryRespBean;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.MaintenanceDetailContract;
import com.spark.zwanandroid.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class MaintenanceDetailPresenter extends BasePresenter<MaintenanceDetailContract.View> implements MaintenanceDetailContract.Presenter {
	@Inject
	public MaintenanceDetailPresenter(DataManager dataManager) {
		super(dataManager);

	}

	/**
	 * This is the work item given to setTaskData; getDetail and commit both read it, so calls made
	 * before setTaskData have no item to use.
	 */
	private WorkBean mOriBean;

	@Override
	public void setTaskData(WorkBean bean) {
		this.mOriBean = bean;
		// The detail is fetched on every setTaskData call, so calling it again fetches again.
		getDetail();
	}

	private void getDetail() {
		addSubscribe(mDataManager.getWorkDetail(mOriBean.getId())
				.compose(RxUtils.rxScheduler())
				.compose(RxUtils.handleEvent())
				.filter(s -> mView != null)
				.subscribeWith(new BaseObserver<WorkBean>(mView) {
					@Override
					public void onNext(WorkBean bean) {
						mView.showDetail(bean);
					}

					@Override
					public void onError(Throwable t) {
						super.onError(t);
						// Failures reach the view as showError after BaseObserver's handling.
						mView.showError();
					}
				})
		);
	}

	@Override
	public void commit() {
		SaveResultReq req = new SaveResultReq();
		// The request is keyed by the item's dept-people id, not its own id, with empty remarks;
		// the adopt flag is 1 and the order and repairable flags are 0.
		req.setId(mOriBean.getDeptPeopleId());
		req.setRemarks("");
		req.setSource(mOriBean.getSource());
		req.setWhetherAdopt(1);
		req.setWhetherPlaceOrder(0);
		req.setWhetherRepairable(0);
		addSubscribe(mDataManager.updateWorkStatus(req)
				.compose(RxUtils.rxScheduler())
				.compose(RxUtils.handleEvent())
				.filter(s -> mView != null)
				.subscribeWith(new BaseObserver<String[]>(mView) {
					@Override
					public void onNext(String[] IDs) {
					}

					// Success is reported on completion without calling super.onComplete; the
					// returned ID array is ignored.
					@Override
					public void onComplete() {
						mView.showCommitSuccess();
					}

					@Override
					public void onError(Throwable t) {
						super.onError(t);
						mView.showCommitFailed();
					}
				})
		);
	}

	@Override
	public void commitRepair() {
	}

	@Override
	public void getPublicAreaDetail(String id) {
		addSubscribe(mDataManager.getPublicArea(id)
				.compose(RxUtils.rxScheduler())
				.compose(RxUtils.handleEvent())
				.filter(articleListData -> mView != null)
				.subscribeWith(new BaseObserver<PublicAreaBean>(mView) {
					@Override
					public void onNext(PublicAreaBean areaBean) {
						mView.showPublicAreaDetail(areaBean);
					}
				}));
	}

	@Override
	public void getDeviceDetail(String id) {
		addSubscribe(mDataManager.getDeviceDeatil(id)
				.compose(RxUtils.rxScheduler())
				.compose(RxUtils.handleEvent())
				.filter(articleListData -> mView != null)
				.subscribeWith(new BaseObserver<DeviceBean>(mView) {
					@Override
					public void onNext(DeviceBean deviceBean) {
						// Unlike the other lookups here, BaseObserver's onNext runs before the
						// view receives the device.
						super.onNext(deviceBean);
						mView.showDeviceDetail(deviceBean);
					}
				}));
	}

	@Override
	public void getOrderHistory(String id) {
		addSubscribe(mDataManager.getOrderHistory(id)
				.compose(RxUtils.rxScheduler())
				.compose(RxUtils.handleEvent())
				.filter(articleListData -> mView != null)
				.subscribeWith(new BaseObserver<List<RepairHistoryRespBean>>(mView) {
					@Override
					public void onNext(List<RepairHistoryRespBean> list) {
						mView.showOrderHistory(list);
					}

					@Override
					public void onError(Throwable t) {
						super.onError(t);
						mView.showError();
					}
				}));
	}
}
