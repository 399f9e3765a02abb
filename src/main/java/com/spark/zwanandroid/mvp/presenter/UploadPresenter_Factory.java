/*
 * Dagger factory for UploadPresenter: get() takes a DataManager from the held provider and
 * constructs a new presenter each time. create wraps a provider, and newInstance builds a
 * presenter from a DataManager passed in.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadPresenter_Factory implements Factory<UploadPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public UploadPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UploadPresenter get() {
    // A fresh presenter on every call, so nothing is shared between callers here.
    return new UploadPresenter(dataManagerProvider.get());
  }

  public static UploadPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new UploadPresenter_Factory(dataManagerProvider);
  }

  public static UploadPresenter newInstance(DataManager dataManager) {
    return new UploadPresenter(dataManager);
  }
}
