/*
 * A Dagger factory for the people-select presenter. get() fetches a DataManager from the provider
 * each time and returns a new presenter. The static create wraps a provider, and newInstance
 * builds directly from a given DataManager.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleSelectPresenter_Factory implements Factory<PeopleSelectPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PeopleSelectPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PeopleSelectPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static PeopleSelectPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PeopleSelectPresenter_Factory(dataManagerProvider);
  }

  public static PeopleSelectPresenter newInstance(DataManager dataManager) {
    return new PeopleSelectPresenter(dataManager);
  }
}
