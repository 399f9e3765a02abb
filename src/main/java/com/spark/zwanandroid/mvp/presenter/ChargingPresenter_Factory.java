/*
 * Dagger factory for ChargingPresenter: get() builds a new presenter from the DataManager the
 * provider returns, create wraps a provider, and newInstance builds directly from a supplied
 * DataManager.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargingPresenter_Factory implements Factory<ChargingPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ChargingPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChargingPresenter get() {
    return new ChargingPresenter(dataManagerProvider.get());
  }

  public static ChargingPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ChargingPresenter_Factory(dataManagerProvider);
  }

  public static ChargingPresenter newInstance(DataManager dataManager) {
    return new ChargingPresenter(dataManager);
  }
}
