/*
 * A Dagger members injector that sets the YjfFragment presenter. It gets one presenter from the
 * Provider for each injectMembers call and passes it to the BaseFragment injector, which owns the
 * field.
 */
package com.spark.zwanandroid.ui.common;

import com.spark.zwanandroid.base.fragment.BaseFragment_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.YjfPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YjfFragment_MembersInjector implements MembersInjector<YjfFragment> {
  private final Provider<YjfPresenter> mPresenterProvider;

  public YjfFragment_MembersInjector(Provider<YjfPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<YjfFragment> create(Provider<YjfPresenter> mPresenterProvider) {
    return new YjfFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(YjfFragment instance) {
    // The presenter field is declared in BaseFragment, so setting it is delegated to that class's
    // injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
