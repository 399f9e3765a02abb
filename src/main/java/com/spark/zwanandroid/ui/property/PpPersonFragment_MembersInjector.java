package com.spark.zwanandroid.ui.property;

import com.spark.zwanandroid.base.fragment.BaseFragment_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PpPersonFragment_MembersInjector implements MembersInjector<PpPersonFragment> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public PpPersonFragment_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PpPersonFragment> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new PpPersonFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Sets the fragment's presenter from the provider. Each call takes a new get(), so whether
   * instances are shared depends on the provider's scope.
   */
  @Override
  public void injectMembers(PpPersonFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
