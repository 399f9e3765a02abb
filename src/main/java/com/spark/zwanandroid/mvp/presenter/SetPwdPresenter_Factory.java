package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. get() creates a new presenter per call, with a DataManager pulled from the
 * provider each time.
 */
public final class SetPwdPresenter_Factory implements Factory<SetPwdPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SetPwdPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SetPwdPresenter get() {
    return new SetPwdPresenter(dataManagerProvider.get());
  }

  public static SetPwdPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SetPwdPresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds from a DataManager the caller already has, without a provider.
   */
  public static SetPwdPresenter newInstance(DataManager dataManager) {
    return new SetPwdPresenter(dataManager);
  }
}
