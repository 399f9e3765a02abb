package com.spark.zwanandroid.ui.common;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.WebPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts a WebPresenter taken from the provider into the activity's presenter field, using the
 * base activity's injector. Each injectMembers call asks the provider again.
 */
public final class WebActivity_MembersInjector
    implements MembersInjector<WebActivity> {
  private final Provider<WebPresenter> mPresenterProvider;

  public WebActivity_MembersInjector(Provider<WebPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebActivity> create(
      Provider<WebPresenter> mPresenterProvider) {
    return new WebActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
