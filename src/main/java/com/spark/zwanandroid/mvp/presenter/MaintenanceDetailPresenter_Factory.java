/*
 * Dagger Factory for MaintenanceDetailPresenter: get builds a new presenter from the DataManager
 * its Provider returns on every call, the static newInstance builds one directly from a given
 * DataManager, and create wraps a Provider in a new factory.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceDetailPresenter_Factory implements Factory<MaintenanceDetailPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MaintenanceDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MaintenanceDetailPresenter get() {
    return new MaintenanceDetailPresenter(dataManagerProvider.get());
  }

  public static MaintenanceDetailPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MaintenanceDetailPresenter_Factory(dataManagerProvider);
  }

  public static MaintenanceDetailPresenter newInstance(DataManager dataManager) {
    return new MaintenanceDetailPresenter(dataManager);
  }
}
