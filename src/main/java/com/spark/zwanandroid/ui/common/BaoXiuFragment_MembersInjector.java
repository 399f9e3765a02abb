/*
 * Dagger members injector for BaoXiuFragment: injectMembers takes a BxPresenter from the provider
 * and stores it as the fragment's mPresenter through BaseFragment_MembersInjector.
 */
package com.spark.zwanandroid.ui.common;

import com.spark.zwanandroid.base.fragment.BaseFragment_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.BxPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaoXiuFragment_MembersInjector
    implements MembersInjector<BaoXiuFragment> {
  private final Provider<BxPresenter> mPresenterProvider;

  public BaoXiuFragment_MembersInjector(
      Provider<BxPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BaoXiuFragment> create(
      Provider<BxPresenter> mPresenterProvider) {
    return new BaoXiuFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaoXiuFragment instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // provider's binding.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
