/*
 * Builds SmBxPresenter instances for Dagger. get draws a DataManager from the held Provider each
 * time, and the static methods build the factory or a presenter without one.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmBxPresenter_Factory implements Factory<SmBxPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SmBxPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SmBxPresenter get() {
    // A new presenter is made on every call rather than cached.
    return new SmBxPresenter(dataManagerProvider.get());
  }

  public static SmBxPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SmBxPresenter_Factory(dataManagerProvider);
  }

  public static SmBxPresenter newInstance(DataManager dataManager) {
    return new SmBxPresenter(dataManager);
  }
}
