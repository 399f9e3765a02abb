/*
 * Builds TaskPresenter instances for Dagger. get draws a DataManager from the held Provider each
 * time, and the static methods build the factory or a presenter directly.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskPresenter_Factory implements Factory<TaskPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public TaskPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TaskPresenter get() {
    // A fresh presenter per call means each one starts at page 1 with no filter.
    return new TaskPresenter(dataManagerProvider.get());
  }

  public static TaskPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new TaskPresenter_Factory(dataManagerProvider);
  }

  public static TaskPresenter newInstance(DataManager dataManager) {
    return new TaskPresenter(dataManager);
  }
}
