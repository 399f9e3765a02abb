/*
 * Dagger members injector for ImagesActivity. It stores a provider of ImagesPresenter, and
 * injectMembers takes a presenter from it and passes that presenter to the base activity's
 * mPresenter injection.
 */
package com.spark.zwanandroid.ui.common;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.ImagesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImagesActivity_MembersInjector implements MembersInjector<ImagesActivity> {
  private final Provider<ImagesPresenter> mPresenterProvider;

  public ImagesActivity_MembersInjector(Provider<ImagesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ImagesActivity> create(
      Provider<ImagesPresenter> mPresenterProvider) {
    return new ImagesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ImagesActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
