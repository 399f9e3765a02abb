/*
 * Dagger factory for MaintenanceReportPresenter. get() takes a DataManager from the injected
 * provider and passes it to newInstance, so every call builds a separate presenter. The static
 * create() wraps a provider in a factory, and newInstance() builds a presenter directly.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceReportPresenter_Factory
    implements Factory<MaintenanceReportPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MaintenanceReportPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MaintenanceReportPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static MaintenanceReportPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new MaintenanceReportPresenter_Factory(dataManagerProvider);
  }

  public static MaintenanceReportPresenter newInstance(DataManager dataManager) {
    return new MaintenanceReportPresenter(dataManager);
  }
}
