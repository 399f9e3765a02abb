/*
 * Supplies SetPwdActivity with its SetPwdPresenter. Each injectMembers call takes one instance
 * from the provider and stores it through BaseActivity's injector, and the activity's onClick and
 * result callbacks depend on this having happened.
 */
package com.spark.zwanandroid.ui.login;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.SetPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPwdActivity_MembersInjector
    implements MembersInjector<SetPwdActivity> {
  private final Provider<SetPwdPresenter> mPresenterProvider;

  public SetPwdActivity_MembersInjector(Provider<SetPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetPwdActivity> create(
      Provider<SetPwdPresenter> mPresenterProvider) {
    return new SetPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
