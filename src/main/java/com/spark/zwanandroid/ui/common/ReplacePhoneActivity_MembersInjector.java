/*
 * Dagger members injector for ReplacePhoneActivity: it keeps the presenter provider and, on each
 * injectMembers call, fetches a presenter and hands it to BaseActivity_MembersInjector, which sets
 * the inherited mPresenter field.
 */
package com.spark.zwanandroid.ui.common;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.ReplacePhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplacePhoneActivity_MembersInjector implements MembersInjector<ReplacePhoneActivity> {
  private final Provider<ReplacePhonePresenter> mPresenterProvider;

  public ReplacePhoneActivity_MembersInjector(Provider<ReplacePhonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReplacePhoneActivity> create(
      Provider<ReplacePhonePresenter> mPresenterProvider) {
    return new ReplacePhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReplacePhoneActivity instance) {
    // The provider is asked on every injection; whether instances are shared depends on how it is
    // bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
