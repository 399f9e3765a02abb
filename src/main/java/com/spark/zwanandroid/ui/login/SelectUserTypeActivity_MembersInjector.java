/*
 * Supplies SelectUserTypeActivity with its LoginPresenter. Each injectMembers call takes an
 * instance from the provider and stores it through BaseActivity's injector. Whether that instance
 * is shared or new each time depends on how the provider is scoped.
 */
package com.spark.zwanandroid.ui.login;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectUserTypeActivity_MembersInjector
    implements MembersInjector<SelectUserTypeActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public SelectUserTypeActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectUserTypeActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new SelectUserTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectUserTypeActivity instance) {
    // Injection must happen before the activity uses mPresenter, for example in initEvent or
    // onClick.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
