/*
 * Dagger factory for ChargePayPresenter: get() builds a new presenter from the DataManager the
 * provider returns, create wraps a provider, and newInstance builds directly from a supplied
 * DataManager.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargePayPresenter_Factory implements Factory<ChargePayPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ChargePayPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChargePayPresenter get() {
    return new ChargePayPresenter(dataManagerProvider.get());
  }

  public static ChargePayPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ChargePayPresenter_Factory(dataManagerProvider);
  }

  public static ChargePayPresenter newInstance(DataManager dataManager) {
    return new ChargePayPresenter(dataManager);
  }
}
