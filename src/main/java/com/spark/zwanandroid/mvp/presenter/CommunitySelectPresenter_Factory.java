/*
 * Supplies CommunitySelectPresenter instances for dependency injection. get takes a DataManager
 * from the provider on each call and builds a new presenter with newInstance, and create only
 * wraps the given provider.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunitySelectPresenter_Factory implements Factory<CommunitySelectPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CommunitySelectPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CommunitySelectPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static CommunitySelectPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CommunitySelectPresenter_Factory(dataManagerProvider);
  }

  public static CommunitySelectPresenter newInstance(DataManager dataManager) {
    return new CommunitySelectPresenter(dataManager);
  }
}
