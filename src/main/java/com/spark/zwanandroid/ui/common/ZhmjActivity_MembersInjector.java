/*
 * Supplies ZhmjActivity's presenter during Dagger injection, which activityInject starts with
 * activityComponent.inject(this). injectMembers takes one ZhmjPresenter from the provider and
 * stores it through the BaseActivity injector.
 */
package com.spark.zwanandroid.ui.common;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.ZhmjPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZhmjActivity_MembersInjector implements MembersInjector<ZhmjActivity> {
  private final Provider<ZhmjPresenter> mPresenterProvider;

  public ZhmjActivity_MembersInjector(Provider<ZhmjPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ZhmjActivity> create(Provider<ZhmjPresenter> mPresenterProvider) {
    return new ZhmjActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ZhmjActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
