package com.spark.zwanandroid.ui.common;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.CheckVersionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts a CheckVersionPresenter taken from the provider into the activity's presenter field, using the
 * base activity's injector. Each injectMembers call asks the provider again.
 */
public final class AboutUsActivity_MembersInjector
    implements MembersInjector<AboutUsActivity> {
  private final Provider<CheckVersionPresenter> mPresenterProvider;

  public AboutUsActivity_MembersInjector(Provider<CheckVersionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AboutUsActivity> create(
      Provider<CheckVersionPresenter> mPresenterProvider) {
    return new AboutUsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AboutUsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
