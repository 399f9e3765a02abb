/*
 * Fills MeterReadingActivity's presenter field for Dagger. The injector holds a Provider, and each
 * injectMembers call passes whatever that Provider returns to the base activity's setter.
 */
package com.spark.zwanandroid.ui.property;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.MeterReadingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeterReadingActivity_MembersInjector implements MembersInjector<MeterReadingActivity> {
  private final Provider<MeterReadingPresenter> mPresenterProvider;

  public MeterReadingActivity_MembersInjector(Provider<MeterReadingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeterReadingActivity> create(
      Provider<MeterReadingPresenter> mPresenterProvider) {
    return new MeterReadingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeterReadingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
