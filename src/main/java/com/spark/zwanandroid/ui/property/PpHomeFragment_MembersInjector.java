/*
 * Gives a PpHomeFragment a HomePresenter. The constructor and create only keep the provider. Each
 * injectMembers call takes a presenter from it and stores it through BaseFragment's injection
 * helper, since the presenter field belongs to the fragment base class.
 */
package com.spark.zwanandroid.ui.property;

import com.spark.zwanandroid.base.fragment.BaseFragment_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PpHomeFragment_MembersInjector implements MembersInjector<PpHomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public PpHomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PpHomeFragment> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new PpHomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PpHomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
