/*
 * Supplies EquipRecordPresenter instances for dependency injection, each built from a DataManager
 * taken from the stored provider.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EquipRecordPresenter_Factory implements Factory<EquipRecordPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public EquipRecordPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EquipRecordPresenter get() {
    // Calls the provider each time and wraps the result in a new presenter; instances are not
    // shared between calls.
    return new EquipRecordPresenter(dataManagerProvider.get());
  }

  public static EquipRecordPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new EquipRecordPresenter_Factory(dataManagerProvider);
  }

  /**
   * Creates a presenter directly from a given DataManager, with no provider involved.
   */
  public static EquipRecordPresenter newInstance(DataManager dataManager) {
    return new EquipRecordPresenter(dataManager);
  }
}
