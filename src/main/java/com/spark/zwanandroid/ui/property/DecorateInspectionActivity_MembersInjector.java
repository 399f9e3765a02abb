/*
 * Dagger member injector for DecorateInspectionActivity that puts a DecorateInspectionPresenter
 * from its provider into the presenter field declared in the base activity.
 */
package com.spark.zwanandroid.ui.property;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.DecorateInspectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DecorateInspectionActivity_MembersInjector implements MembersInjector<DecorateInspectionActivity> {
  private final Provider<DecorateInspectionPresenter> mPresenterProvider;

  public DecorateInspectionActivity_MembersInjector(
      Provider<DecorateInspectionPresenter> mPresenterProvider) {
    // The provider is kept and not resolved here, so no presenter exists until injectMembers runs.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DecorateInspectionActivity> create(
      Provider<DecorateInspectionPresenter> mPresenterProvider) {
    return new DecorateInspectionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DecorateInspectionActivity instance) {
    // A presenter is taken from the provider on each call and handed to the base activity's
    // injection method for this instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
