/*
 * Supplies DecorateInspectionPresenter instances for dependency injection, building each one from
 * a DataManager drawn from the stored provider.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DecorateInspectionPresenter_Factory implements Factory<DecorateInspectionPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public DecorateInspectionPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DecorateInspectionPresenter get() {
    // Asks the provider for a DataManager on every call and returns a new presenter each time;
    // nothing is cached here.
    return new DecorateInspectionPresenter(dataManagerProvider.get());
  }

  public static DecorateInspectionPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new DecorateInspectionPresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds a presenter straight from a DataManager, skipping the provider.
   */
  public static DecorateInspectionPresenter newInstance(DataManager dataManager) {
    return new DecorateInspectionPresenter(dataManager);
  }
}
