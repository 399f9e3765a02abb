/*
 * Dagger factory for YjfPresenter: get() reads a DataManager from the stored provider and creates
 * a new presenter each call. create wraps a provider, and newInstance builds a presenter directly
 * from a DataManager.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YjfPresenter_Factory implements Factory<YjfPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public YjfPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public YjfPresenter get() {
    // No instance is held, so repeated calls give separate presenters.
    return new YjfPresenter(dataManagerProvider.get());
  }

  public static YjfPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new YjfPresenter_Factory(dataManagerProvider);
  }

  public static YjfPresenter newInstance(DataManager dataManager) {
    return new YjfPresenter(dataManager);
  }
}
