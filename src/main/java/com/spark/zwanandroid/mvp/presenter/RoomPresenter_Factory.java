/*
 * Dagger factory for `RoomPresenter`. Each `get()` pulls a `DataManager` from the provider and
 * returns a new presenter. `create` wraps a provider, and `newInstance` constructs directly from a
 * given manager.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomPresenter_Factory implements Factory<RoomPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RoomPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RoomPresenter get() {
    return new RoomPresenter(dataManagerProvider.get());
  }

  public static RoomPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RoomPresenter_Factory(dataManagerProvider);
  }

  public static RoomPresenter newInstance(DataManager dataManager) {
    return new RoomPresenter(dataManager);
  }
}
