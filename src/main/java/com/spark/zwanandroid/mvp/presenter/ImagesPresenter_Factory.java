/*
 * Dagger factory for ImagesPresenter. get() resolves a DataManager from the provider each time it
 * is called and builds a fresh presenter from it. create is the static way to build the factory,
 * and newInstance takes a ready DataManager.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImagesPresenter_Factory implements Factory<ImagesPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public ImagesPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ImagesPresenter get() {
        return new ImagesPresenter(dataManagerProvider.get());
    }

    public static ImagesPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new ImagesPresenter_Factory(dataManagerProvider);
    }

    public static ImagesPresenter newInstance(DataManager dataManager) {
        return new ImagesPresenter(dataManager);
    }
}
