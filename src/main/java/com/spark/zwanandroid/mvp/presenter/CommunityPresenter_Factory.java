/*
 * Supplies CommunityPresenter instances for dependency injection. Each get takes a DataManager
 * from the provider and builds a new presenter through newInstance, while create only wraps the
 * provider.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityPresenter_Factory implements Factory<CommunityPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CommunityPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CommunityPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static CommunityPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CommunityPresenter_Factory(dataManagerProvider);
  }

  public static CommunityPresenter newInstance(DataManager dataManager) {
    return new CommunityPresenter(dataManager);
  }
}
