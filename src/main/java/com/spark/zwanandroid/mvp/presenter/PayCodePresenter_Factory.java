/*
 * A Dagger factory for the pay-code presenter. get() asks the provider for a DataManager on every
 * call and builds a fresh presenter from it. create wraps a provider, and newInstance builds a
 * presenter from a DataManager already in hand.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayCodePresenter_Factory implements Factory<PayCodePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PayCodePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PayCodePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static PayCodePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PayCodePresenter_Factory(dataManagerProvider);
  }

  public static PayCodePresenter newInstance(DataManager dataManager) {
    return new PayCodePresenter(dataManager);
  }
}
