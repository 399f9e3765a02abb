/*
 * A Dagger members injector for SelectRoomActivity. injectMembers takes a CommunityPresenter from
 * the provider and passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter
 * to set the presenter.
 */
package com.spark.zwanandroid.ui.owner;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.CommunityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectRoomActivity_MembersInjector implements MembersInjector<SelectRoomActivity> {
  private final Provider<CommunityPresenter> mPresenterProvider;

  public SelectRoomActivity_MembersInjector(Provider<CommunityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectRoomActivity> create(
      Provider<CommunityPresenter> mPresenterProvider) {
    return new SelectRoomActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectRoomActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
