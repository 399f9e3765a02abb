/*
 * Dagger factory for CarTempPresenter: get() builds a new presenter with the DataManager taken
 * from the provider at that moment, create wraps a provider, and newInstance builds directly from
 * a supplied DataManager.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarTempPresenter_Factory implements Factory<CarTempPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CarTempPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CarTempPresenter get() {
    return new CarTempPresenter(dataManagerProvider.get());
  }

  public static CarTempPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CarTempPresenter_Factory(dataManagerProvider);
  }

  public static CarTempPresenter newInstance(DataManager dataManager) {
    return new CarTempPresenter(dataManager);
  }
}
