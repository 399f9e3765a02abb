/*
 * Dagger member injector for InspectionDetailActivity. It keeps a provider of
 * InspectionDetailPresenter, and for each injectMembers call it fetches one presenter and assigns
 * it to the activity's presenter field through BaseActivity's injector.
 */
package com.spark.zwanandroid.ui.property;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.InspectionDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionDetailActivity_MembersInjector implements MembersInjector<InspectionDetailActivity> {
  private final Provider<InspectionDetailPresenter> mPresenterProvider;

  public InspectionDetailActivity_MembersInjector(
      Provider<InspectionDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InspectionDetailActivity> create(
      Provider<InspectionDetailPresenter> mPresenterProvider) {
    return new InspectionDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InspectionDetailActivity instance) {
    // Calls get() once per injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
