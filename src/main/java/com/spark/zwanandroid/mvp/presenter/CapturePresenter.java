/*
 * Presenter for CaptureContract that adds no behaviour beyond BasePresenter; Dagger builds it
 * through the @Inject constructor with the DataManager.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.mvp.contract.CaptureContract;

import javax.inject.Inject;

public class CapturePresenter extends BasePresenter<CaptureContract.View> implements CaptureContract.Presenter{

    @Inject
    public CapturePresenter(DataManager manager){
        super(manager);
    }
}
