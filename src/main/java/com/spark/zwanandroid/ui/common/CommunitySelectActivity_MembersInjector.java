/*
 * Supplies CommunitySelectActivity with its presenter. When activityInject calls the component,
 * injectMembers gets an instance from the provider and passes it to BaseActivity_MembersInjector,
 * which sets mPresenter. The activity uses mPresenter for the list request and the bind request.
 */
package com.spark.zwanandroid.ui.common;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.CommunitySelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunitySelectActivity_MembersInjector
    implements MembersInjector<CommunitySelectActivity> {
  private final Provider<CommunitySelectPresenter> mPresenterProvider;

  public CommunitySelectActivity_MembersInjector(Provider<CommunitySelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommunitySelectActivity> create(
      Provider<CommunitySelectPresenter> mPresenterProvider) {
    return new CommunitySelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommunitySelectActivity instance) {
    // Must run before initView's autoRefresh, whose listener calls mPresenter.getList.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
