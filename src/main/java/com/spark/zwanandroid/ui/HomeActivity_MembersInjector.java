/*
 * Injects the presenter into HomeActivity for Dagger. It holds a Provider of CheckVersionPresenter
 * and, on injectMembers, takes one instance from it. That instance goes to
 * BaseActivity_MembersInjector.injectMPresenter, which stores it as the activity's presenter. The
 * static create method builds an injector around a given provider.
 */
package com.spark.zwanandroid.ui;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.CheckVersionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<CheckVersionPresenter> mPresenterProvider;

  public HomeActivity_MembersInjector(Provider<CheckVersionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<CheckVersionPresenter> mPresenterProvider) {
    return new HomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The provider is asked on every injection, so each call to injectMembers fetches whatever
    // presenter the provider supplies at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
