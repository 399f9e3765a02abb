/*
 * Supplies CarTempListActivity with its presenter. When activityInject calls the component,
 * injectMembers gets an instance from the provider and passes it to BaseActivity_MembersInjector,
 * which sets the activity's mPresenter field.
 */
package com.spark.zwanandroid.ui.common;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.CarTempPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarTempListActivity_MembersInjector
    implements MembersInjector<CarTempListActivity> {
  private final Provider<CarTempPresenter> mPresenterProvider;

  public CarTempListActivity_MembersInjector(Provider<CarTempPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarTempListActivity> create(
      Provider<CarTempPresenter> mPresenterProvider) {
    return new CarTempListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarTempListActivity instance) {
    // Must run before the activity's initEvent, which calls mPresenter.refresh straight away.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
