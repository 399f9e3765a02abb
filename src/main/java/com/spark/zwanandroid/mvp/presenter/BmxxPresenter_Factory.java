/*
 * Dagger Factory that builds a new BmxxPresenter on each get() call, taking the DataManager from
 * the supplied Provider every time. create wraps a Provider, while newInstance takes a DataManager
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
public final class BmxxPresenter_Factory implements Factory<BmxxPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public BmxxPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BmxxPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static BmxxPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new BmxxPresenter_Factory(dataManagerProvider);
  }

  public static BmxxPresenter newInstance(DataManager dataManager) {
    return new BmxxPresenter(dataManager);
  }
}
