/*
 * Supplies the capture activity with its presenter: create wraps a provider, and each
 * injectMembers call takes one presenter from it and passes it to the base activity's presenter
 * injector.
 */
package com.spark.zwanandroid.ui.common;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.CapturePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomCaptureActivity_MembersInjector implements MembersInjector<CustomCaptureActivity> {
  private final Provider<CapturePresenter> mPresenterProvider;

  public CustomCaptureActivity_MembersInjector(Provider<CapturePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomCaptureActivity> create(
      Provider<CapturePresenter> mPresenterProvider) {
    return new CustomCaptureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomCaptureActivity instance) {
    // The provider is called on every injection; whether that yields a new presenter depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
