/*
 * Dagger member injector for BaseFragment. injectMembers takes one presenter from the provider on
 * each call and sets the fragment's protected mPresenter through the static injectMPresenter. The
 * caller can also use injectMPresenter on its own with a presenter it already holds.
 */
package com.spark.zwanandroid.base.fragment;

import com.spark.zwanandroid.base.presenter.AbstractPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<P extends AbstractPresenter> implements MembersInjector<BaseFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends AbstractPresenter> MembersInjector<BaseFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.spark.zwanandroid.base.activity.BaseFragment.mPresenter")
  public static <P extends AbstractPresenter> void injectMPresenter(BaseFragment<P> instance,
      P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
