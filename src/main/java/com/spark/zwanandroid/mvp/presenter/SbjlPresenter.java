/*
 * Presenter for the Sbjl contract that only passes its injected DataManager to the base presenter
 * and issues no requests of its own.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.mvp.contract.SbjlContract;

import javax.inject.Inject;

public class SbjlPresenter extends BasePresenter<SbjlContract.View> implements SbjlContract.Presenter {

    @Inject
    public SbjlPresenter(DataManager dataManager) {
        super(dataManager);
    }
}
