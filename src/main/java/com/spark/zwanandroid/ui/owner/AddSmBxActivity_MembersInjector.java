/*
 * Dagger MembersInjector for AddSmBxActivity. It holds a Provider of SmBxPresenter, and each
 * injectMembers call takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's presenter. create is a
 * static factory that does the same as the constructor. Whether activities share a presenter
 * depends on the provider's scope.
 */
package com.spark.zwanandroid.ui.owner;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.SmBxPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSmBxActivity_MembersInjector implements MembersInjector<AddSmBxActivity> {
  private final Provider<SmBxPresenter> mPresenterProvider;

  public AddSmBxActivity_MembersInjector(Provider<SmBxPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddSmBxActivity> create(
      Provider<SmBxPresenter> mPresenterProvider) {
    return new AddSmBxActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddSmBxActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
