/*
 * Supplies the pending-fee fragment with its presenter: create wraps a provider, and each
 * injectMembers call takes a presenter from it and passes it to the base fragment's presenter
 * injector.
 */
package com.spark.zwanandroid.ui.common;

import com.spark.zwanandroid.base.fragment.BaseFragment_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.DjfPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DjfFragment_MembersInjector implements MembersInjector<DjfFragment> {
  private final Provider<DjfPresenter> mPresenterProvider;

  public DjfFragment_MembersInjector(Provider<DjfPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DjfFragment> create(Provider<DjfPresenter> mPresenterProvider) {
    return new DjfFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DjfFragment instance) {
    // The provider is called on every injection, so the presenter's lifetime follows the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
