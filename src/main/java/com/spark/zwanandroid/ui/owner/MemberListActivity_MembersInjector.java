/*
 * Gives MemberListActivity its presenter. On each injectMembers call it gets a presenter from the
 * stored Provider and puts it into the activity's mPresenter field through BaseActivity's
 * injector. onResume and the refresh handlers then use that presenter.
 */
package com.spark.zwanandroid.ui.owner;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.MemberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MemberListActivity_MembersInjector implements MembersInjector<MemberListActivity> {
  private final Provider<MemberPresenter> mPresenterProvider;

  public MemberListActivity_MembersInjector(Provider<MemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberListActivity> create(
      Provider<MemberPresenter> mPresenterProvider) {
    return new MemberListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberListActivity instance) {
    // Must run before onResume, which calls mPresenter with no null check.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
