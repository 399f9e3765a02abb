/*
 * Injects SelectPropertyActivity for Dagger by fetching a LoginPresenter from the held provider
 * and assigning it through BaseActivity_MembersInjector.injectMPresenter. Each injectMembers call
 * asks the provider once, so whether activities share a presenter depends on how that provider is
 * scoped.
 */
package com.spark.zwanandroid.ui.login;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectPropertyActivity_MembersInjector implements MembersInjector<SelectPropertyActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public SelectPropertyActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectPropertyActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new SelectPropertyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectPropertyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
