/*
 * Dagger factory for MessageListPresenter. get() asks the provider for a DataManager on each call
 * and passes it to newInstance, so no presenter is cached. The static create() wraps a provider in
 * a factory, and newInstance() builds a presenter directly.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageListPresenter_Factory implements Factory<MessageListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MessageListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MessageListPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static MessageListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MessageListPresenter_Factory(dataManagerProvider);
  }

  public static MessageListPresenter newInstance(DataManager dataManager) {
    return new MessageListPresenter(dataManager);
  }
}
