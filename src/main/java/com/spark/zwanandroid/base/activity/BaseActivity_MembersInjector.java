/*
 * Dagger member injector for BaseActivity. Each injectMembers call takes one presenter from the
 * provider and stores it in the activity's protected mPresenter field. The static injectMPresenter
 * assigns a given presenter directly. That works because this class shares a package with
 * BaseActivity.
 */
package com.spark.zwanandroid.base.activity;

import com.spark.zwanandroid.base.presenter.AbstractPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<P extends AbstractPresenter> implements MembersInjector<BaseActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends AbstractPresenter> MembersInjector<BaseActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.spark.zwanandroid.base.activity.BaseActivity.mPresenter")
  public static <P extends AbstractPresenter> void injectMPresenter(BaseActivity<P> instance,
      P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
