/*
 * Lets the view upload report photos and then submit the stored work item with remarks and photo
 * paths. setTaskData only stores the item and sends no request, and commit reads it, so
 * setTaskData must come first. uploadImg sends one local path and hands the path string returned
 * by the upload back to the view.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.SaveResultReq;
import com.spark.zwanandroid.model.beans.WorkBean;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.MaintenanceReportContract;
import com.spark.zwanandroid.utils.RxUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MaintenanceReportPresenter extends BasePresenter<MaintenanceReportContract.View> implements MaintenanceReportContract.Presenter {
	@Inject
	public MaintenanceReportPresenter(DataManager dataManager) {
		super(dataManager);

	}

	private WorkBean mOriBean;

	@Override
	public void setTaskData(WorkBean bean) {
		this.mOriBean = bean;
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
				})
		);
	}

	@Override
	public void commit(String remarks, List<String> fileList) {
		SaveResultReq req = new SaveResultReq();
		// The same fixed fields as the detail screen's commit: the dept-people id, adopt flag 1,
		// and order and repairable flags 0.
		req.setId(mOriBean.getDeptPeopleId());
		req.setRemarks(remarks);
		req.setSource(mOriBean.getSource());
		req.setWhetherAdopt(1);
		req.setWhetherPlaceOrder(0);
		req.setWhetherRepairable(0);
		// 图片按从1开始的序号作为键
		Map<String, String> map = new HashMap<>();
		// Keys are 1-based strings: ["a.jpg", "b.jpg"] becomes {"1": "a.jpg", "2": "b.jpg"}; a
		// null or empty list still sets an empty map.
		if (fileList != null && fileList.size() > 0) {
			for (int i = 0; i < fileList.size(); i++) {
				map.put(String.valueOf(i + 1), fileList.get(i));
			}
		}
		req.setPhotoPath(map);
		addSubscribe(mDataManager.updateWorkStatus(req)
				.compose(RxUtils.rxScheduler())
				.compose(RxUtils.handleEvent())
				.filter(s -> mView != null)
				.subscribeWith(new BaseObserver<String[]>(mView) {
					@Override
					public void onNext(String[] IDs) {
						// Success is reported for each delivered result rather than on completion,
						// so a stream that completes with no item shows neither success nor
						// failure.
						mView.showCommitSuccess();
					}

					@Override
					public void onComplete() {
						super.onComplete();
					}

					@Override
					public void onError(Throwable t) {
						super.onError(t);
						mView.showCommitFailed();
					}
				})
		);
	}
}
