/*
 * Dagger members injector for OwHomeFragment. injectMembers obtains a HomePresenter from the
 * provider and sets it through BaseFragment_MembersInjector.injectMPresenter, so the fragment's
 * inherited mPresenter is filled on each injection.
 */
package com.spark.zwanandroid.ui.owner;

import com.spark.zwanandroid.base.fragment.BaseFragment_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwHomeFragment_MembersInjector implements MembersInjector<OwHomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public OwHomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OwHomeFragment> create(Provider<HomePresenter> mPresenterProvider) {
    return new OwHomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OwHomeFragment instance) {
    // Each call asks the provider for a presenter, so the provider's scope decides whether
    // instances are shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
