/*
 * Supplies TempTaskActivity's presenter. Each injectMembers call takes a DoWorkPresenter from the
 * Provider and stores it in BaseActivity's mPresenter field through BaseActivity_MembersInjector,
 * so it must run before any method that uses mPresenter.
 */
package com.spark.zwanandroid.ui.property;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.DoWorkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TempTaskActivity_MembersInjector implements MembersInjector<TempTaskActivity> {
  private final Provider<DoWorkPresenter> mPresenterProvider;

  public TempTaskActivity_MembersInjector(Provider<DoWorkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TempTaskActivity> create(
      Provider<DoWorkPresenter> mPresenterProvider) {
    return new TempTaskActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TempTaskActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
