/*
 * A Dagger members injector for AddCarTempActivity. It keeps a Provider of CarTempPresenter, and
 * on each injectMembers call it takes one presenter and stores it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.spark.zwanandroid.ui.common;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.CarTempPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCarTempActivity_MembersInjector implements MembersInjector<AddCarTempActivity> {
  private final Provider<CarTempPresenter> mPresenterProvider;

  public AddCarTempActivity_MembersInjector(Provider<CarTempPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddCarTempActivity> create(
      Provider<CarTempPresenter> mPresenterProvider) {
    return new AddCarTempActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddCarTempActivity instance) {
    // One get per injection, with the base activity's static setter doing the assignment to
    // mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
