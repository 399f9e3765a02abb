/*
 * Dagger members injector for BmxxListActivity: injectMembers obtains a BmxxPresenter from its
 * provider and sets it as the activity's mPresenter through BaseActivity_MembersInjector.
 */
package com.spark.zwanandroid.ui.common;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.BmxxPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BmxxListActivity_MembersInjector
    implements MembersInjector<BmxxListActivity> {
  private final Provider<BmxxPresenter> mPresenterProvider;

  public BmxxListActivity_MembersInjector(
      Provider<BmxxPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BmxxListActivity> create(
      Provider<BmxxPresenter> mPresenterProvider) {
    return new BmxxListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BmxxListActivity instance) {
    // get() is called on each injection, so injecting again may replace the presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
