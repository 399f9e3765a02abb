/*
 * Supplies CommunityListActivity with its presenter. When activityInject calls the component,
 * injectMembers gets an instance from the provider and passes it to BaseActivity_MembersInjector,
 * which sets the activity's mPresenter field for the presenter calls.
 */
package com.spark.zwanandroid.ui.common;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.CommunityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityListActivity_MembersInjector
    implements MembersInjector<CommunityListActivity> {
  private final Provider<CommunityPresenter> mPresenterProvider;

  public CommunityListActivity_MembersInjector(Provider<CommunityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommunityListActivity> create(
      Provider<CommunityPresenter> mPresenterProvider) {
    return new CommunityListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommunityListActivity instance) {
    // The presenter comes from the provider at each injection, with whatever scope the component
    // gives it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
