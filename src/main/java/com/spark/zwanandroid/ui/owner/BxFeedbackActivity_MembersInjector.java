/*
 * Supplies BxFeedbackActivity's presenter from a Dagger Provider. Each injectMembers call takes
 * one get() from the provider and passes that presenter to
 * BaseActivity_MembersInjector.injectMPresenter, which stores it on the activity.
 */
package com.spark.zwanandroid.ui.owner;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.BxPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BxFeedbackActivity_MembersInjector implements MembersInjector<BxFeedbackActivity> {
  private final Provider<BxPresenter> mPresenterProvider;

  public BxFeedbackActivity_MembersInjector(Provider<BxPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BxFeedbackActivity> create(Provider<BxPresenter> mPresenterProvider) {
    return new BxFeedbackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BxFeedbackActivity instance) {
    // get() runs once for each injection, so every activity instance injected receives whatever
    // the provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
