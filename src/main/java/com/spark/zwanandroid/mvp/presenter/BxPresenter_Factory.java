/*
 * Dagger Factory that builds a new BxPresenter on each get() call, taking the DataManager from the
 * supplied Provider every time. create wraps a Provider, while newInstance takes a DataManager
 * directly and bypasses the Provider.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BxPresenter_Factory implements Factory<BxPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public BxPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BxPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static BxPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new BxPresenter_Factory(dataManagerProvider);
  }

  public static BxPresenter newInstance(DataManager dataManager) {
    return new BxPresenter(dataManager);
  }
}
