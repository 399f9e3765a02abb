/*
 * Gives a PayCodeActivity its presenter. The constructor and create only capture the provider.
 * Each injectMembers call asks the provider for a PayCodePresenter. It then stores the presenter
 * through BaseActivity's injection helper, because the presenter field belongs to that base class.
 */
package com.spark.zwanandroid.ui.property;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.PayCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayCodeActivity_MembersInjector implements MembersInjector<PayCodeActivity> {
  private final Provider<PayCodePresenter> mPresenterProvider;

  public PayCodeActivity_MembersInjector(Provider<PayCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayCodeActivity> create(
      Provider<PayCodePresenter> mPresenterProvider) {
    return new PayCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
