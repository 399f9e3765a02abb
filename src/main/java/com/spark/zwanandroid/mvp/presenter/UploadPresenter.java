/*
 * Uploads one picture from a local path through the DataManager and hands the resulting path
 * string to the view. The request uses the shared Rx scheduler and event transforms, is skipped
 * once the view is null, and is registered with addSubscribe.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.UploadContract;
import com.spark.zwanandroid.utils.RxUtils;

import javax.inject.Inject;

public class UploadPresenter extends BasePresenter<UploadContract.View> implements UploadContract.Presenter {

    @Inject
    public UploadPresenter(DataManager dataManager) {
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
                        // Every emitted path goes to the view unchanged, and failures are handled
                        // only by the base observer.
                        mView.showImaPath(uploadPath);
                    }
                }));
    }
}
