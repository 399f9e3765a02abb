/*
 * Dagger factory for `RentPresenter`. `get()` asks the `DataManager` provider each time, so every
 * call yields a new presenter. `newInstance` builds one from a `DataManager` that is already
 * resolved.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentPresenter_Factory implements Factory<RentPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RentPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RentPresenter get() {
    return new RentPresenter(dataManagerProvider.get());
  }

  public static RentPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RentPresenter_Factory(dataManagerProvider);
  }

  public static RentPresenter newInstance(DataManager dataManager) {
    return new RentPresenter(dataManager);
  }
}
