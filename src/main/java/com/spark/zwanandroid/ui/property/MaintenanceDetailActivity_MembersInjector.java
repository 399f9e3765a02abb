/*
 * Supplies the presenter to a MaintenanceDetailActivity: create wraps a Provider, and each
 * injectMembers call takes a value from it and stores it through
 * BaseActivity_MembersInjector.injectMPresenter. The activity starts this from activityInject via
 * activityComponent.inject(this).
 */
package com.spark.zwanandroid.ui.property;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.MaintenanceDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceDetailActivity_MembersInjector implements
    MembersInjector<MaintenanceDetailActivity> {
  private final Provider<MaintenanceDetailPresenter> mPresenterProvider;

  public MaintenanceDetailActivity_MembersInjector(
      Provider<MaintenanceDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaintenanceDetailActivity> create(
      Provider<MaintenanceDetailPresenter> mPresenterProvider) {
    return new MaintenanceDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaintenanceDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
