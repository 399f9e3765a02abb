package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies DjfPresenter instances for dependency injection, building each from a DataManager taken
 * from the stored provider.
 */
public final class DjfPresenter_Factory implements Factory<DjfPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public DjfPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DjfPresenter get() {
    // Draws a DataManager from the provider on every call and returns a new presenter; no instance
    // is reused.
    return new DjfPresenter(dataManagerProvider.get());
  }

  public static DjfPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new DjfPresenter_Factory(dataManagerProvider);
  }

  /**
   * Creates a presenter directly from a DataManager, without a provider.
   */
  public static DjfPresenter newInstance(DataManager dataManager) {
    return new DjfPresenter(dataManager);
  }
}
