/*
 * Hands ZhuangXiuFragment its ZxPresenter during Dagger injection, which fragmentInject starts
 * with fragmentComponent.inject(this). injectMembers takes one presenter from the provider on each
 * call and stores it through the BaseFragment injector. Whether that presenter is new or shared
 * depends on the provider's binding.
 */
package com.spark.zwanandroid.ui.common;

import com.spark.zwanandroid.base.fragment.BaseFragment_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.ZxPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhuangXiuFragment_MembersInjector implements MembersInjector<ZhuangXiuFragment> {
  private final Provider<ZxPresenter> mPresenterProvider;

  public ZhuangXiuFragment_MembersInjector(Provider<ZxPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ZhuangXiuFragment> create(Provider<ZxPresenter> mPresenterProvider) {
    return new ZhuangXiuFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ZhuangXiuFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
