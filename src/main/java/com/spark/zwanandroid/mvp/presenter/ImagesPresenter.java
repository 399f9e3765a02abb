/*
 * Presenter for the images view that only passes its DataManager to BasePresenter and adds no
 * requests or state of its own.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.mvp.contract.ImagesContract;

import javax.inject.Inject;

public class ImagesPresenter extends BasePresenter<ImagesContract.View> implements ImagesContract.Presenter {

    @Inject
    public ImagesPresenter(DataManager dataManager) {
        super(dataManager);
    }

}
