/*
 * Dagger members injector for ApplyForAssetsActivity that keeps a Provider of MyAssetsPresenter
 * and, when injectMembers runs, puts one presenter from it into the mPresenter field declared by
 * BaseActivity.
 */
package com.spark.zwanandroid.ui.myassets;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.MyAssetsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyForAssetsActivity_MembersInjector implements MembersInjector<ApplyForAssetsActivity> {
  private final Provider<MyAssetsPresenter> mPresenterProvider;

  public ApplyForAssetsActivity_MembersInjector(Provider<MyAssetsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyForAssetsActivity> create(
      Provider<MyAssetsPresenter> mPresenterProvider) {
    return new ApplyForAssetsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyForAssetsActivity instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // provider's binding scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
