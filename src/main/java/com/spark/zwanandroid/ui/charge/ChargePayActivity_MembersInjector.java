/*
 * Fills ChargePayActivity's presenter through Dagger. injectMembers takes a value from the
 * provider at injection time and hands it to BaseActivity_MembersInjector, which sets the
 * mPresenter field declared in the base activity.
 */
package com.spark.zwanandroid.ui.charge;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.ChargePayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargePayActivity_MembersInjector implements MembersInjector<ChargePayActivity> {
  private final Provider<ChargePayPresenter> mPresenterProvider;

  public ChargePayActivity_MembersInjector(Provider<ChargePayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChargePayActivity> create(
      Provider<ChargePayPresenter> mPresenterProvider) {
    return new ChargePayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChargePayActivity instance) {
    // The provider is queried only here, not in the constructor.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
