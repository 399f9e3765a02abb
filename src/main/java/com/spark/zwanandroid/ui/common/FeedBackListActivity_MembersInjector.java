/*
 * Dagger members injector for FeedBackListActivity. Each injectMembers call asks the stored
 * provider for a FeedBackPresenter and hands it to the base activity's mPresenter injection. This
 * is the same presenter type that the feedback form uses.
 */
package com.spark.zwanandroid.ui.common;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.FeedBackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackListActivity_MembersInjector
    implements MembersInjector<FeedBackListActivity> {
  private final Provider<FeedBackPresenter> mPresenterProvider;

  public FeedBackListActivity_MembersInjector(Provider<FeedBackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedBackListActivity> create(
      Provider<FeedBackPresenter> mPresenterProvider) {
    return new FeedBackListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedBackListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
