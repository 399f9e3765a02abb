/*
 * Builds ZxPresenter instances for Dagger: get() asks the stored provider for a DataManager on
 * each call, while the static newInstance skips the provider and uses the DataManager it is given.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZxPresenter_Factory implements Factory<ZxPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ZxPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ZxPresenter get() {
    return new ZxPresenter(dataManagerProvider.get());
  }

  public static ZxPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ZxPresenter_Factory(dataManagerProvider);
  }

  public static ZxPresenter newInstance(DataManager dataManager) {
    return new ZxPresenter(dataManager);
  }
}
