/*
 * Dagger members injector for CarRechargeActivity. Each injectMembers call asks the provider for a
 * CarPresenter and stores it in the presenter field the activity inherits from BaseActivity.
 */
package com.spark.zwanandroid.ui.common;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.CarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarRechargeActivity_MembersInjector implements MembersInjector<CarRechargeActivity> {
  /**
   * Queried in injectMembers rather than in the constructor, so getting the presenter waits until
   * injection.
   */
  private final Provider<CarPresenter> mPresenterProvider;

  public CarRechargeActivity_MembersInjector(Provider<CarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarRechargeActivity> create(Provider<CarPresenter> mPresenterProvider) {
    return new CarRechargeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarRechargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
