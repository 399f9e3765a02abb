/*
 * Supplies RentListActivity with its RentPresenter by taking one from the provider and passing it
 * to the base activity's presenter setter. It is reached through activityComponent.inject in the
 * activity's activityInject.
 */
package com.spark.zwanandroid.ui.owner;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.RentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentListActivity_MembersInjector implements MembersInjector<RentListActivity> {
  private final Provider<RentPresenter> mPresenterProvider;

  public RentListActivity_MembersInjector(Provider<RentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RentListActivity> create(
      Provider<RentPresenter> mPresenterProvider) {
    return new RentListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RentListActivity instance) {
    // Each injection asks the provider again; whether that yields a new or a shared presenter
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
