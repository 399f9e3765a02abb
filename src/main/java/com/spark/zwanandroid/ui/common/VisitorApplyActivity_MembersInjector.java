/*
 * Supplies the presenter to a VisitorApplyActivity. injectMembers takes a value from the provider
 * on each call and passes it to BaseActivity_MembersInjector.injectMPresenter, which sets it on
 * the instance.
 */
package com.spark.zwanandroid.ui.common;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.VisitorApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitorApplyActivity_MembersInjector
    implements MembersInjector<VisitorApplyActivity> {
  /**
   * Held so that each call to injectMembers can ask the provider for a presenter.
   */
  private final Provider<VisitorApplyPresenter> mPresenterProvider;

  public VisitorApplyActivity_MembersInjector(
      Provider<VisitorApplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VisitorApplyActivity> create(
      Provider<VisitorApplyPresenter> mPresenterProvider) {
    return new VisitorApplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VisitorApplyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
