/*
 * Dagger factory for MyAssetsPresenter. get() takes a DataManager from the provider and hands it
 * to newInstance, producing a separate presenter on each call. The static create() wraps a
 * provider in a factory, and newInstance() builds a presenter directly.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAssetsPresenter_Factory implements Factory<MyAssetsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MyAssetsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyAssetsPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static MyAssetsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MyAssetsPresenter_Factory(dataManagerProvider);
  }

  public static MyAssetsPresenter newInstance(DataManager dataManager) {
    return new MyAssetsPresenter(dataManager);
  }
}
