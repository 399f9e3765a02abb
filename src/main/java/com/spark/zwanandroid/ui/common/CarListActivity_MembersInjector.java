/*
 * Dagger members injector for CarListActivity: each injectMembers call takes a CarPresenter from
 * the provider and passes it to BaseActivity's injector, which sets the activity's presenter
 * field.
 */
package com.spark.zwanandroid.ui.common;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.CarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarListActivity_MembersInjector implements MembersInjector<CarListActivity> {
  private final Provider<CarPresenter> mPresenterProvider;

  public CarListActivity_MembersInjector(Provider<CarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Keeps the provider itself, so the presenter is obtained only when injectMembers runs.
   */
  public static MembersInjector<CarListActivity> create(
      Provider<CarPresenter> mPresenterProvider) {
    return new CarListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
