/*
 * Injects SelectRoleActivity for Dagger by taking one LoginPresenter from the held provider on
 * each injectMembers call and assigning it through BaseActivity_MembersInjector.injectMPresenter.
 * The provider's scope decides whether screens share one presenter instance.
 */
package com.spark.zwanandroid.ui.login;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectRoleActivity_MembersInjector implements MembersInjector<SelectRoleActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public SelectRoleActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectRoleActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new SelectRoleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectRoleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
