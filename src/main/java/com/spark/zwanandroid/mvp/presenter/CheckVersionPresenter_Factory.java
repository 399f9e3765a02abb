/*
 * Supplies CheckVersionPresenter instances for dependency injection. get takes a DataManager from
 * the provider on every call and passes it to newInstance, so each get returns a new presenter.
 * create only wraps the provider.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckVersionPresenter_Factory implements Factory<CheckVersionPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CheckVersionPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CheckVersionPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static CheckVersionPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CheckVersionPresenter_Factory(dataManagerProvider);
  }

  public static CheckVersionPresenter newInstance(DataManager dataManager) {
    return new CheckVersionPresenter(dataManager);
  }
}
