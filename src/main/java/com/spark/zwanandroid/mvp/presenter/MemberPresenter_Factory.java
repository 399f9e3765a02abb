/*
 * Dagger factory for MemberPresenter. Each get() pulls a DataManager from the provider and builds
 * a separate presenter via newInstance. The static create() wraps a provider in a factory, and
 * newInstance() builds a presenter directly.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberPresenter_Factory implements Factory<MemberPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MemberPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MemberPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static MemberPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MemberPresenter_Factory(dataManagerProvider);
  }

  public static MemberPresenter newInstance(DataManager dataManager) {
    return new MemberPresenter(dataManager);
  }
}
