/*
 * Dagger factory that creates `ReplacePhonePresenter` instances. `get()` resolves a `DataManager`
 * from the provider on every call and wraps it in a new presenter. The static `create` wraps a
 * provider in a factory, and `newInstance` builds a presenter from a given manager.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplacePhonePresenter_Factory implements Factory<ReplacePhonePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ReplacePhonePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReplacePhonePresenter get() {
    return new ReplacePhonePresenter(dataManagerProvider.get());
  }

  public static ReplacePhonePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ReplacePhonePresenter_Factory(dataManagerProvider);
  }

  public static ReplacePhonePresenter newInstance(DataManager dataManager) {
    return new ReplacePhonePresenter(dataManager);
  }
}
