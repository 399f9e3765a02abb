/*
 * Loads the department list for an organization and submits requests to add a person, passing the
 * results to the people-select view. Each request runs through the shared Rx transformers and is
 * filtered once the view has gone. Its Disposable is handed to the base presenter for cleanup.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.AddPersonReq;
import com.spark.zwanandroid.model.beans.DeptEntity;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.PeopleSelectContract;
import com.spark.zwanandroid.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * description 添加人员选择
 */
public class PeopleSelectPresenter extends BasePresenter<PeopleSelectContract.View> implements PeopleSelectContract.Presenter {

    @Inject
    public PeopleSelectPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getDeptData(String orgCode) {
        // The second argument is always the fixed string "1"; only orgCode varies between calls.
        Disposable disposable = mDataManager.getDeptData(orgCode,"1")
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<List<DeptEntity>>(mView) {
                    @Override
                    public void onNext(List<DeptEntity> data) {
                        // A null list and an empty list are treated alike: both show the empty
                        // state rather than an empty department list.
                        if (data!=null&& data.size()>0){
                            mView.showDeptData(data);
                        }else {
                            mView.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After base error handling the view switches to its error state, which is
                        // separate from showEmpty, the state for a successful but empty reply.
                        mView.showError();
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * 提交亲友申请
     * @param addPersonReq
     */
    @Override
    public void doAddPersonReq(AddPersonReq addPersonReq) {
        // The view gets showAddPersonSuccess once, on completion, with or without a result.
        Disposable disposable = mDataManager.doAddPersonReq(addPersonReq)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(s -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String result) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mView.showAddPersonSuccess();
                    }
                });
        addSubscribe(disposable);
    }
}
