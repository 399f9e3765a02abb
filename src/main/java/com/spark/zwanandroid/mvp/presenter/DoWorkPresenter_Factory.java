/*
 * Supplies DoWorkPresenter instances for dependency injection, each built from a DataManager drawn
 * from the stored provider.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoWorkPresenter_Factory implements Factory<DoWorkPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public DoWorkPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DoWorkPresenter get() {
    // Pulls a DataManager from the provider on every call, so each call returns a separate
    // presenter.
    return new DoWorkPresenter(dataManagerProvider.get());
  }

  public static DoWorkPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new DoWorkPresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds a presenter directly from a DataManager, bypassing the provider.
   */
  public static DoWorkPresenter newInstance(DataManager dataManager) {
    return new DoWorkPresenter(dataManager);
  }
}
