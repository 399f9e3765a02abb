/*
 * A Dagger members injector that fills in the VisitorApplyListActivity presenter. create wraps a
 * presenter Provider. Each injectMembers call takes one value from that provider and hands it to
 * the BaseActivity injector.
 */
package com.spark.zwanandroid.ui.common;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.VisitorApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitorApplyListActivity_MembersInjector implements MembersInjector<VisitorApplyListActivity> {
  private final Provider<VisitorApplyPresenter> mPresenterProvider;

  public VisitorApplyListActivity_MembersInjector(Provider<VisitorApplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VisitorApplyListActivity> create(
      Provider<VisitorApplyPresenter> mPresenterProvider) {
    return new VisitorApplyListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VisitorApplyListActivity instance) {
    // The presenter field is declared in BaseActivity, so setting it is delegated to that class's
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
