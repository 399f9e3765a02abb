/*
 * Dagger factory for UpdatePwdPresenter: get() fetches a DataManager from the stored provider and
 * returns a new presenter each call. create wraps a provider, and newInstance constructs a
 * presenter from a DataManager supplied directly.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePwdPresenter_Factory implements Factory<UpdatePwdPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public UpdatePwdPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UpdatePwdPresenter get() {
    // No caching here, so every call yields a separate presenter.
    return new UpdatePwdPresenter(dataManagerProvider.get());
  }

  public static UpdatePwdPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new UpdatePwdPresenter_Factory(dataManagerProvider);
  }

  public static UpdatePwdPresenter newInstance(DataManager dataManager) {
    return new UpdatePwdPresenter(dataManager);
  }
}
