/*
 * Supplies DdPresenter instances for dependency injection. Each get takes a DataManager from the
 * provider and builds a new presenter via newInstance, and create only wraps the provider.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DdPresenter_Factory implements Factory<DdPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public DdPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DdPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static DdPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new DdPresenter_Factory(dataManagerProvider);
  }

  public static DdPresenter newInstance(DataManager dataManager) {
    return new DdPresenter(dataManager);
  }
}
