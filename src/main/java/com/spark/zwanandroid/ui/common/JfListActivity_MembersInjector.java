/*
 * Dagger MembersInjector for JfListActivity that takes a RechargePresenter from its Provider on
 * each injectMembers call and stores it through BaseActivity_MembersInjector.injectMPresenter.
 * Whether each call yields a new presenter depends on the provider's scope.
 */
package com.spark.zwanandroid.ui.common;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.RechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JfListActivity_MembersInjector implements MembersInjector<JfListActivity> {
  private final Provider<RechargePresenter> mPresenterProvider;

  public JfListActivity_MembersInjector(Provider<RechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JfListActivity> create(
      Provider<RechargePresenter> mPresenterProvider) {
    return new JfListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JfListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
