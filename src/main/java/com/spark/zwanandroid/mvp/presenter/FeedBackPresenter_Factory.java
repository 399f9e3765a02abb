/*
 * Dagger factory for FeedBackPresenter. get() takes a DataManager from the injected provider and
 * builds a new presenter on each call. create wraps a provider in a factory, and newInstance
 * builds a presenter straight from a DataManager.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackPresenter_Factory implements Factory<FeedBackPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public FeedBackPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public FeedBackPresenter get() {
        return new FeedBackPresenter(dataManagerProvider.get());
    }

    public static FeedBackPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new FeedBackPresenter_Factory(dataManagerProvider);
    }

    public static FeedBackPresenter newInstance(DataManager dataManager) {
        return new FeedBackPresenter(dataManager);
    }
}
