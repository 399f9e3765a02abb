/*
 * Dagger members injector for DeviceBindingActivity: create wraps a presenter provider, and each
 * injectMembers call fetches a presenter from it and stores it through the base activity's
 * presenter injection, which activityInject triggers before mPresenter is used.
 */
package com.spark.zwanandroid.ui.login;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceBindingActivity_MembersInjector implements MembersInjector<DeviceBindingActivity> {
  private final Provider<RegisterPresenter> mPresenterProvider;

  public DeviceBindingActivity_MembersInjector(Provider<RegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeviceBindingActivity> create(
      Provider<RegisterPresenter> mPresenterProvider) {
    return new DeviceBindingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeviceBindingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
