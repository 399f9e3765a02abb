/*
 * Supplies QRCodeLoginConfirmActivity with its presenter. Each injectMembers call asks the stored
 * Provider for a QRCodeConfirmPresenter and stores it in the activity through
 * BaseActivity_MembersInjector.injectMPresenter. create is a static factory that does the same as
 * calling the constructor with that Provider.
 */
package com.spark.zwanandroid.ui.common;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.QRCodeConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRCodeLoginConfirmActivity_MembersInjector implements MembersInjector<QRCodeLoginConfirmActivity> {
  private final Provider<QRCodeConfirmPresenter> mPresenterProvider;

  public QRCodeLoginConfirmActivity_MembersInjector(
      Provider<QRCodeConfirmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QRCodeLoginConfirmActivity> create(
      Provider<QRCodeConfirmPresenter> mPresenterProvider) {
    return new QRCodeLoginConfirmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QRCodeLoginConfirmActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
