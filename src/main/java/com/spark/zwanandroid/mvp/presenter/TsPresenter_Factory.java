/*
 * Dagger factory for TsPresenter: get() pulls a DataManager from the held provider and constructs
 * a fresh presenter each time. create wraps a provider, and newInstance builds a presenter
 * straight from a given DataManager.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TsPresenter_Factory implements Factory<TsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public TsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TsPresenter get() {
    // Each call creates a new presenter, so callers do not share instances through this factory.
    return new TsPresenter(dataManagerProvider.get());
  }

  public static TsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new TsPresenter_Factory(dataManagerProvider);
  }

  public static TsPresenter newInstance(DataManager dataManager) {
    return new TsPresenter(dataManager);
  }
}
