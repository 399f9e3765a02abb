/*
 * Supplies RoomConfirmActivity with its RoomPresenter by taking one from the provider and passing
 * it to the base activity's presenter setter. It is reached through activityComponent.inject in
 * the activity's activityInject, the same way as the other activities in this package.
 */
package com.spark.zwanandroid.ui.owner;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.RoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomConfirmActivity_MembersInjector implements MembersInjector<RoomConfirmActivity> {
  private final Provider<RoomPresenter> mPresenterProvider;

  public RoomConfirmActivity_MembersInjector(Provider<RoomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RoomConfirmActivity> create(
      Provider<RoomPresenter> mPresenterProvider) {
    return new RoomConfirmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RoomConfirmActivity instance) {
    // Each injection asks the provider again; the provider's scope decides whether the presenter
    // is new or shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
