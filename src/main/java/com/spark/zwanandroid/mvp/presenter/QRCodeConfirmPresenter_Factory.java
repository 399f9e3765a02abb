/*
 * A Dagger factory for the QR-code confirm presenter. get() takes a DataManager from the provider
 * on each call and returns a new presenter. create wraps a provider, and newInstance builds one
 * from a DataManager supplied directly.
 */
package com.spark.zwanandroid.mvp.presenter;

import com.spark.zwanandroid.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRCodeConfirmPresenter_Factory implements Factory<QRCodeConfirmPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public QRCodeConfirmPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public QRCodeConfirmPresenter get() {
    return newInstance(dataManagerProvider.get());
  }

  public static QRCodeConfirmPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new QRCodeConfirmPresenter_Factory(dataManagerProvider);
  }

  public static QRCodeConfirmPresenter newInstance(DataManager dataManager) {
    return new QRCodeConfirmPresenter(dataManager);
  }
}
