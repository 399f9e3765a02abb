/*
 * Supplies a TodayWorkFragment with its presenter. It keeps a provider of TodayWorkPresenter, and
 * when injectMembers runs it takes one presenter from that provider and passes it to the base
 * fragment's presenter injector.
 */
package com.spark.zwanandroid.ui.property;

import com.spark.zwanandroid.base.fragment.BaseFragment_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.TodayWorkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TodayWorkFragment_MembersInjector implements MembersInjector<TodayWorkFragment> {
  /**
   * Held for the injector's whole life; get is called once per injectMembers call.
   */
  private final Provider<TodayWorkPresenter> mPresenterProvider;

  public TodayWorkFragment_MembersInjector(Provider<TodayWorkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TodayWorkFragment> create(
      Provider<TodayWorkPresenter> mPresenterProvider) {
    return new TodayWorkFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TodayWorkFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
