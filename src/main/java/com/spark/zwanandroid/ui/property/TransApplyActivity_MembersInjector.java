/*
 * Supplies a TransApplyActivity with its DoWorkPresenter. On each injectMembers call it takes a
 * presenter from the stored provider and hands it to the base activity's presenter injector.
 */
package com.spark.zwanandroid.ui.property;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.DoWorkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransApplyActivity_MembersInjector implements MembersInjector<TransApplyActivity> {
  /**
   * Stored once at construction and read on every injectMembers call.
   */
  private final Provider<DoWorkPresenter> mPresenterProvider;

  public TransApplyActivity_MembersInjector(Provider<DoWorkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TransApplyActivity> create(
      Provider<DoWorkPresenter> mPresenterProvider) {
    return new TransApplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TransApplyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
