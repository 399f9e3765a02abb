/*
 * Presenter for the charging view that only passes the injected DataManager to BasePresenter and
 * declares no requests of its own.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.mvp.contract.ChargingContract;

import javax.inject.Inject;

public class ChargingPresenter extends BasePresenter<ChargingContract.View> implements ChargingContract.Presenter {

    @Inject
    public ChargingPresenter(DataManager dataManager) {
        super(dataManager);
    }

}
