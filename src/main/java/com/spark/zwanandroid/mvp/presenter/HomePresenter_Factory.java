/*
 * Dagger factory for HomePresenter. Each get() call pulls a DataManager from the stored provider
 * and returns a new presenter. The static create builds the factory from a provider, and
 * newInstance skips the provider entirely.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public HomePresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public HomePresenter get() {
        return new HomePresenter(dataManagerProvider.get());
    }

    public static HomePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new HomePresenter_Factory(dataManagerProvider);
    }

    public static HomePresenter newInstance(DataManager dataManager) {
        return new HomePresenter(dataManager);
    }
}
