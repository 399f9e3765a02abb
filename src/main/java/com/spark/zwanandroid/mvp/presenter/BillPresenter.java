/*
 * Presenter for BillContract that adds no behaviour beyond BasePresenter; Dagger builds it through
 * the @Inject constructor, passing in the DataManager.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.mvp.contract.BillContract;

import javax.inject.Inject;

public class BillPresenter extends BasePresenter<BillContract.View> implements BillContract.Presenter {

    @Inject
    public BillPresenter(DataManager manager) {
        super(manager);
    }
}
