/*
 * Supplies BindRoomActivity's presenter through Dagger. It holds a RoomPresenter provider, and on
 * each injectMembers call it gets a presenter from that provider and hands it to
 * BaseActivity_MembersInjector, which sets it on the activity.
 */
package com.spark.zwanandroid.ui.owner;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.RoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindRoomActivity_MembersInjector implements MembersInjector<BindRoomActivity> {
  private final Provider<RoomPresenter> mPresenterProvider;

  public BindRoomActivity_MembersInjector(Provider<RoomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindRoomActivity> create(
      Provider<RoomPresenter> mPresenterProvider) {
    return new BindRoomActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindRoomActivity instance) {
    // The presenter field belongs to the base activity, so the base class's injector does the
    // assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
