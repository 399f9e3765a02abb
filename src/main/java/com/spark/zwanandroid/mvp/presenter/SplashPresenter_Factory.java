/*
 * Builds SplashPresenter instances for Dagger. get pulls a DataManager from the held Provider on
 * each call, and the static create and newInstance build the factory or a presenter directly.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SplashPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SplashPresenter get() {
    // Returns a new presenter each time, so state set by one splash screen is not carried into
    // another instance.
    return new SplashPresenter(dataManagerProvider.get());
  }

  public static SplashPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SplashPresenter_Factory(dataManagerProvider);
  }

  public static SplashPresenter newInstance(DataManager dataManager) {
    return new SplashPresenter(dataManager);
  }
}
