/*
 * Builds RoomSelectPresenter instances for Dagger. get asks the held Provider for a DataManager on
 * each call, while the static newInstance builds a presenter straight from a DataManager the
 * caller already has.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomSelectPresenter_Factory implements Factory<RoomSelectPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RoomSelectPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RoomSelectPresenter get() {
    // Each call returns a new presenter wired to whatever DataManager the provider hands back at
    // that moment.
    return new RoomSelectPresenter(dataManagerProvider.get());
  }

  public static RoomSelectPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RoomSelectPresenter_Factory(dataManagerProvider);
  }

  public static RoomSelectPresenter newInstance(DataManager dataManager) {
    return new RoomSelectPresenter(dataManager);
  }
}
