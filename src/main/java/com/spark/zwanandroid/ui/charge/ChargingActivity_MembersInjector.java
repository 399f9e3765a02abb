/*
 * Fills ChargingActivity's presenter through Dagger. injectMembers takes a value from the provider
 * at injection time and passes it to BaseActivity_MembersInjector, which sets the mPresenter field
 * that the base activity declares.
 */
package com.spark.zwanandroid.ui.charge;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.ChargingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargingActivity_MembersInjector implements MembersInjector<ChargingActivity> {
  private final Provider<ChargingPresenter> mPresenterProvider;

  public ChargingActivity_MembersInjector(Provider<ChargingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChargingActivity> create(
      Provider<ChargingPresenter> mPresenterProvider) {
    return new ChargingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChargingActivity instance) {
    // The provider is queried only here, not when the injector is constructed.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
