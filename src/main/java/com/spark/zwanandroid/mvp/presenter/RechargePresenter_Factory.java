/*
 * A Dagger factory for the recharge presenter. get() obtains a DataManager from the provider each
 * call and builds a fresh presenter. create wraps a provider, and newInstance builds from a
 * DataManager already available.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RechargePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RechargePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static RechargePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RechargePresenter_Factory(dataManagerProvider);
  }

  public static RechargePresenter newInstance(DataManager dataManager) {
    return new RechargePresenter(dataManager);
  }
}
