/*
 * Supplies a DdInvestigationActivity with its DoWorkPresenter through Dagger's MembersInjector
 * contract, handing a presenter taken from the provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.spark.zwanandroid.ui.property;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.DoWorkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DdInvestigationActivity_MembersInjector implements MembersInjector<DdInvestigationActivity> {
  private final Provider<DoWorkPresenter> mPresenterProvider;

  public DdInvestigationActivity_MembersInjector(Provider<DoWorkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DdInvestigationActivity> create(
      Provider<DoWorkPresenter> mPresenterProvider) {
    return new DdInvestigationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DdInvestigationActivity instance) {
    // get() is called on every injection, so the provider's scope decides whether activities share
    // a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
