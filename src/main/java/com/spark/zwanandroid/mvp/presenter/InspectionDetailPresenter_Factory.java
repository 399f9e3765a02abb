/*
 * Dagger factory for InspectionDetailPresenter. Its single field is the DataManager provider, read
 * again on every get() call, so each call constructs a separate presenter. create returns a
 * factory around a given provider, and newInstance constructs a presenter directly from a
 * DataManager.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionDetailPresenter_Factory implements Factory<InspectionDetailPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public InspectionDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public InspectionDetailPresenter get() {
        return new InspectionDetailPresenter(dataManagerProvider.get());
    }

    public static InspectionDetailPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new InspectionDetailPresenter_Factory(dataManagerProvider);
    }

    public static InspectionDetailPresenter newInstance(DataManager dataManager) {
        return new InspectionDetailPresenter(dataManager);
    }
}
