/*
 * Dagger factory for CarPresenter: get() builds a new presenter from whatever DataManager the
 * provider supplies, create wraps a provider, and newInstance builds one directly from a given
 * DataManager.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarPresenter_Factory implements Factory<CarPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CarPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CarPresenter get() {
    return new CarPresenter(dataManagerProvider.get());
  }

  public static CarPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CarPresenter_Factory(dataManagerProvider);
  }

  public static CarPresenter newInstance(DataManager dataManager) {
    return new CarPresenter(dataManager);
  }
}
