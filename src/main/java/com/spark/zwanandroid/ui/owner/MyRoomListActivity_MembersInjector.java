/*
 * Dagger members injector for MyRoomListActivity. injectMembers takes a RoomPresenter from the
 * provider and hands it to BaseActivity_MembersInjector.injectMPresenter, so the inherited
 * mPresenter is set on each injection.
 */
package com.spark.zwanandroid.ui.owner;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.RoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRoomListActivity_MembersInjector implements MembersInjector<MyRoomListActivity> {
  private final Provider<RoomPresenter> mPresenterProvider;

  public MyRoomListActivity_MembersInjector(Provider<RoomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyRoomListActivity> create(
      Provider<RoomPresenter> mPresenterProvider) {
    return new MyRoomListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyRoomListActivity instance) {
    // Each call asks the provider for a presenter, so the provider's scope decides whether
    // instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
