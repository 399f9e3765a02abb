/*
 * A Dagger factory for the phone-binding presenter. get() asks the provider for a DataManager
 * every time and creates a new presenter from it. create wraps a provider, and newInstance creates
 * one from a DataManager passed in directly.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneBindingPresenter_Factory implements Factory<PhoneBindingPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PhoneBindingPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PhoneBindingPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static PhoneBindingPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new PhoneBindingPresenter_Factory(dataManagerProvider);
  }

  public static PhoneBindingPresenter newInstance(DataManager dataManager) {
    return new PhoneBindingPresenter(dataManager);
  }
}
