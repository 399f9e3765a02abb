/*
 * Injects the activity for Dagger by taking a RentPresenter from the provider and passing it to
 * the base activity's injector.
 */
package com.spark.zwanandroid.ui.owner;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.RentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRentActivity_MembersInjector implements MembersInjector<AddRentActivity> {
  private final Provider<RentPresenter> mPresenterProvider;

  public AddRentActivity_MembersInjector(Provider<RentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddRentActivity> create(Provider<RentPresenter> mPresenterProvider) {
    return new AddRentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddRentActivity instance) {
    // Calls get on the provider for each injection, then hands the presenter to the base injector,
    // which assigns the activity's presenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
