/*
 * Dagger Factory that builds a new BillPresenter on each get() call, taking the DataManager from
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
public final class BillPresenter_Factory implements Factory<BillPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public BillPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BillPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static BillPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new BillPresenter_Factory(dataManagerProvider);
  }

  public static BillPresenter newInstance(DataManager dataManager) {
    return new BillPresenter(dataManager);
  }
}
