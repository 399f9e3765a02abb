/*
 * Builds SystemPresenter instances for Dagger. get pulls a DataManager from the held Provider on
 * each call, and the static create and newInstance build the factory or a presenter directly.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemPresenter_Factory implements Factory<SystemPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SystemPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SystemPresenter get() {
    // Each call constructs a separate presenter from the DataManager the provider returns at that
    // moment.
    return new SystemPresenter(dataManagerProvider.get());
  }

  public static SystemPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SystemPresenter_Factory(dataManagerProvider);
  }

  public static SystemPresenter newInstance(DataManager dataManager) {
    return new SystemPresenter(dataManager);
  }
}
