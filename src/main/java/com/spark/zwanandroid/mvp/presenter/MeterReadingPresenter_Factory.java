/*
 * Dagger factory for MeterReadingPresenter. Every get() obtains a DataManager from the provider
 * and passes it to newInstance, returning a separate presenter each time. The static create()
 * wraps a provider in a factory, and newInstance() builds a presenter directly.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeterReadingPresenter_Factory implements Factory<MeterReadingPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MeterReadingPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MeterReadingPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static MeterReadingPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MeterReadingPresenter_Factory(dataManagerProvider);
  }

  public static MeterReadingPresenter newInstance(DataManager dataManager) {
    return new MeterReadingPresenter(dataManager);
  }
}
