/*
 * Builds SbjlPresenter instances for Dagger. get pulls a DataManager from the held Provider each
 * time, and the static create and newInstance build the factory or a presenter directly.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SbjlPresenter_Factory implements Factory<SbjlPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SbjlPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SbjlPresenter get() {
    // Every get makes a fresh presenter, so callers never share one through this factory.
    return new SbjlPresenter(dataManagerProvider.get());
  }

  public static SbjlPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SbjlPresenter_Factory(dataManagerProvider);
  }

  public static SbjlPresenter newInstance(DataManager dataManager) {
    return new SbjlPresenter(dataManager);
  }
}
