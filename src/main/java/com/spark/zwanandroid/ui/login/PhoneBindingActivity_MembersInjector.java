/*
 * Supplies PhoneBindingActivity's presenter during dependency injection. Each injectMembers call
 * asks the provider for a presenter and hands it, with the instance, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.spark.zwanandroid.ui.login;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.PhoneBindingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneBindingActivity_MembersInjector implements MembersInjector<PhoneBindingActivity> {
  private final Provider<PhoneBindingPresenter> mPresenterProvider;

  public PhoneBindingActivity_MembersInjector(Provider<PhoneBindingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhoneBindingActivity> create(
      Provider<PhoneBindingPresenter> mPresenterProvider) {
    return new PhoneBindingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhoneBindingActivity instance) {
    // The provider is queried on every call, so whether instances are shared depends on how the
    // provider is bound, not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
