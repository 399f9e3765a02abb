/*
 * Sets the presenter on a MaintenanceReportActivity: the provider given at construction is kept,
 * and each injectMembers call hands its result to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.spark.zwanandroid.ui.property;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.MaintenanceReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceReportActivity_MembersInjector
    implements MembersInjector<MaintenanceReportActivity> {
  private final Provider<MaintenanceReportPresenter> mPresenterProvider;

  public MaintenanceReportActivity_MembersInjector(
      Provider<MaintenanceReportPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaintenanceReportActivity> create(
      Provider<MaintenanceReportPresenter> mPresenterProvider) {
    return new MaintenanceReportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaintenanceReportActivity instance) {
    // The provider is queried on every injection; whether it yields a new or shared presenter
    // depends on its binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
