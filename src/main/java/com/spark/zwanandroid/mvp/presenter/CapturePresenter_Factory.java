/*
 * Dagger Factory that builds a new CapturePresenter on each get() call, taking the DataManager
 * from the supplied Provider every time. create wraps a Provider, while newInstance takes a
 * DataManager directly and bypasses the Provider.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CapturePresenter_Factory implements Factory<CapturePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CapturePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CapturePresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static CapturePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CapturePresenter_Factory(dataManagerProvider);
  }

  public static CapturePresenter newInstance(DataManager dataManager) {
    return new CapturePresenter(dataManager);
  }
}
