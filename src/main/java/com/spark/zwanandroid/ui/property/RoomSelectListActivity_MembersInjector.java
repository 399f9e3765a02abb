/*
 * Dagger members injector for RoomSelectListActivity: injectMembers takes a presenter from the
 * provider and stores it through BaseActivity_MembersInjector.injectMPresenter. create is a static
 * factory for the same object.
 */
package com.spark.zwanandroid.ui.property;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.RoomSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomSelectListActivity_MembersInjector
    implements MembersInjector<RoomSelectListActivity> {
  private final Provider<RoomSelectPresenter> mPresenterProvider;

  public RoomSelectListActivity_MembersInjector(Provider<RoomSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RoomSelectListActivity> create(
      Provider<RoomSelectPresenter> mPresenterProvider) {
    return new RoomSelectListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RoomSelectListActivity instance) {
    // The provider is asked once per call, and its binding decides whether that yields a new or a
    // shared presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
