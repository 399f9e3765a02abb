/*
 * Presenter for the inspection detail view. The only thing it does is store the WorkBean passed to
 * setTaskData in mOriBean. getDetail, getToken and doLogin have empty bodies, so calling them
 * makes no request and leaves the view unchanged.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.WorkBean;
import com.spark.zwanandroid.mvp.contract.InspectionDetailContract;

import javax.inject.Inject;

public class InspectionDetailPresenter extends BasePresenter<InspectionDetailContract.View> implements InspectionDetailContract.Presenter {


    private WorkBean mOriBean;

    @Inject
    public InspectionDetailPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getDetail() {

    }


    @Override
    public void getToken() {

    }

    @Override
    public void setTaskData(WorkBean bean) {
        this.mOriBean = bean;
    }

    @Override
    public void doLogin(String loginName, String password, boolean isSave) {

    }
}
