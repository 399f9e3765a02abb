/*
 * Loads a short record list for one facility in a district and shows it, the empty state or an
 * error. There is no paging state: every refresh asks for the same first page of five records with
 * the fixed "2" argument.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.BaseWorkBean;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.EquipRecordContract;
import com.spark.zwanandroid.utils.RxUtils;

import javax.inject.Inject;

public class EquipRecordPresenter extends BasePresenter<EquipRecordContract.View> implements EquipRecordContract.Presenter {


    @Inject
    public EquipRecordPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void refreshLayout(String districtId, String facilityId) {


        // Always page 1 with size 5, so at most the first five records are requested and loadMore
        // is not supported here.
        addSubscribe(mDataManager.getRecordList(
                districtId,
                facilityId,
                "2",
                1,
                5)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<BaseWorkBean>(mView) {
                    @Override
                    public void onNext(BaseWorkBean listData) {
                        // Null data, null records and an empty list all map to the empty state, so
                        // showListData only ever gets a non-empty record list.
                        if(listData == null || listData.getRecords() ==null || listData.getRecords().isEmpty()){
                            mView.showEmpty();
                        }else {
                            mView.showListData(listData);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.showError();
                    }

                }));

    }

}
