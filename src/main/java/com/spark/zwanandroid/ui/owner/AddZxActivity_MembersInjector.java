/*
 * Dagger MembersInjector for AddZxActivity. It holds a Provider of ZxPresenter, and each
 * injectMembers call fetches one presenter from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter to set the activity's presenter. create wraps the
 * constructor. Whether instances are shared depends on the provider's scope.
 */
package com.spark.zwanandroid.ui.owner;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.ZxPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddZxActivity_MembersInjector implements MembersInjector<AddZxActivity> {
  private final Provider<ZxPresenter> mPresenterProvider;

  public AddZxActivity_MembersInjector(Provider<ZxPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddZxActivity> create(Provider<ZxPresenter> mPresenterProvider) {
    return new AddZxActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddZxActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
