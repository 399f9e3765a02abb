/*
 * Builds ZhmjPresenter instances for Dagger: get() asks the stored provider for a DataManager on
 * each call, while the static newInstance skips the provider and uses the DataManager it is given.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZhmjPresenter_Factory implements Factory<ZhmjPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ZhmjPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ZhmjPresenter get() {
    return new ZhmjPresenter(dataManagerProvider.get());
  }

  public static ZhmjPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ZhmjPresenter_Factory(dataManagerProvider);
  }

  public static ZhmjPresenter newInstance(DataManager dataManager) {
    return new ZhmjPresenter(dataManager);
  }
}
