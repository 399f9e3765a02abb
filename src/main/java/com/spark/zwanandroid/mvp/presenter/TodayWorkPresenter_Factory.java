/*
 * Dagger factory for TodayWorkPresenter: get() asks the held provider for a DataManager and builds
 * a new presenter on every call. create wraps a provider in a factory, and newInstance builds a
 * presenter from a DataManager the caller already has.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TodayWorkPresenter_Factory implements Factory<TodayWorkPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public TodayWorkPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TodayWorkPresenter get() {
    // No instance is kept, so two get() calls return two separate presenters.
    return new TodayWorkPresenter(dataManagerProvider.get());
  }

  public static TodayWorkPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new TodayWorkPresenter_Factory(dataManagerProvider);
  }

  public static TodayWorkPresenter newInstance(DataManager dataManager) {
    return new TodayWorkPresenter(dataManager);
  }
}
