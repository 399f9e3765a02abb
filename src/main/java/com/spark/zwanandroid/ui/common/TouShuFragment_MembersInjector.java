/*
 * Dagger members injector for TouShuFragment. injectMembers takes a TsPresenter from the provider
 * and passes it to BaseFragment_MembersInjector.injectMPresenter. The provider is asked on each
 * call, so its scoping decides whether fragments share one presenter.
 */
package com.spark.zwanandroid.ui.common;

import com.spark.zwanandroid.base.fragment.BaseFragment_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.TsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TouShuFragment_MembersInjector implements MembersInjector<TouShuFragment> {
  private final Provider<TsPresenter> mPresenterProvider;

  public TouShuFragment_MembersInjector(Provider<TsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TouShuFragment> create(Provider<TsPresenter> mPresenterProvider) {
    return new TouShuFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TouShuFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
