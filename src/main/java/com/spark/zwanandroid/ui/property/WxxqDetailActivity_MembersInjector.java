/*
 * Supplies a WxxqDetailActivity with its BxPresenter. On each injectMembers call it takes a
 * presenter from the stored provider and passes it to the base activity's presenter injector.
 */
package com.spark.zwanandroid.ui.property;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.BxPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WxxqDetailActivity_MembersInjector implements MembersInjector<WxxqDetailActivity> {
  /**
   * Set once at construction; create is a static shortcut to the same constructor.
   */
  private final Provider<BxPresenter> mPresenterProvider;

  public WxxqDetailActivity_MembersInjector(Provider<BxPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WxxqDetailActivity> create(
      Provider<BxPresenter> mPresenterProvider) {
    return new WxxqDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WxxqDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
