/*
 * Dagger factory for VisitorApplyPresenter: get() draws a DataManager from the stored provider and
 * builds a new presenter on each call. create wraps a provider, and newInstance constructs a
 * presenter from a DataManager the caller provides.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorApplyPresenter_Factory implements Factory<VisitorApplyPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public VisitorApplyPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public VisitorApplyPresenter get() {
    // Instances are not reused, so each get() returns a distinct presenter.
    return new VisitorApplyPresenter(dataManagerProvider.get());
  }

  public static VisitorApplyPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new VisitorApplyPresenter_Factory(dataManagerProvider);
  }

  public static VisitorApplyPresenter newInstance(DataManager dataManager) {
    return new VisitorApplyPresenter(dataManager);
  }
}
