package com.spark.zwanandroid.ui.owner;

import com.spark.zwanandroid.base.fragment.BaseFragment_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts a LoginPresenter taken from the provider into the fragment's presenter field, using the
 * base fragment's injector. Each injectMembers call asks the provider again.
 */
public final class OwPersonFragment_MembersInjector
    implements MembersInjector<OwPersonFragment> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public OwPersonFragment_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OwPersonFragment> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new OwPersonFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OwPersonFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
