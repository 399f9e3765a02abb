/*
 * A Dagger factory for the person-detail presenter. get() pulls a DataManager from its provider on
 * each call and constructs a new presenter. create wraps a provider, while newInstance constructs
 * from a DataManager the caller already has.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonDetailPresenter_Factory implements Factory<PersonDetailPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PersonDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PersonDetailPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static PersonDetailPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PersonDetailPresenter_Factory(dataManagerProvider);
  }

  public static PersonDetailPresenter newInstance(DataManager dataManager) {
    return new PersonDetailPresenter(dataManager);
  }
}
