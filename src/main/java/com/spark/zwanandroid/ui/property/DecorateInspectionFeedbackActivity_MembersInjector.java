/*
 * Dagger member injector for DecorateInspectionFeedbackActivity. It holds a provider of
 * DecorateInspectionPresenter, and on each injectMembers call it takes one presenter from it and
 * stores it in the activity's presenter field through BaseActivity's injector.
 */
package com.spark.zwanandroid.ui.property;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.DecorateInspectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DecorateInspectionFeedbackActivity_MembersInjector implements MembersInjector<DecorateInspectionFeedbackActivity> {
  private final Provider<DecorateInspectionPresenter> mPresenterProvider;

  public DecorateInspectionFeedbackActivity_MembersInjector(
      Provider<DecorateInspectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DecorateInspectionFeedbackActivity> create(
      Provider<DecorateInspectionPresenter> mPresenterProvider) {
    return new DecorateInspectionFeedbackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DecorateInspectionFeedbackActivity instance) {
    // Calls get() once per injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
