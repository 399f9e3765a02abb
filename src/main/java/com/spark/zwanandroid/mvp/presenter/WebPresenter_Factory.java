/*
 * Dagger factory for WebPresenter: get() obtains a DataManager from the held provider and returns
 * a newly built presenter every time. create wraps a provider, and newInstance builds one from a
 * given DataManager.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebPresenter_Factory implements Factory<WebPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public WebPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WebPresenter get() {
    // Each call constructs a new presenter rather than returning a stored one.
    return new WebPresenter(dataManagerProvider.get());
  }

  public static WebPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new WebPresenter_Factory(dataManagerProvider);
  }

  public static WebPresenter newInstance(DataManager dataManager) {
    return new WebPresenter(dataManager);
  }
}
