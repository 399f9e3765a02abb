/*
 * Dagger member injector for AddBxActivity that holds a BxPresenter provider and, in
 * injectMembers, passes the provider's presenter to the base activity's mPresenter injection.
 */
package com.spark.zwanandroid.ui.owner;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.BxPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBxActivity_MembersInjector implements MembersInjector<AddBxActivity> {
  private final Provider<BxPresenter> mPresenterProvider;

  public AddBxActivity_MembersInjector(Provider<BxPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddBxActivity> create(Provider<BxPresenter> mPresenterProvider) {
    return new AddBxActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddBxActivity instance) {
    // get() is called on each injection, so whether a shared or a fresh presenter arrives depends
    // on the provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
