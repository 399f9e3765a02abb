/*
 * Dagger members injector for MyAssetsActivity that holds a Provider of MyAssetsPresenter and, on
 * injectMembers, sets one presenter taken from it into BaseActivity's mPresenter field.
 */
package com.spark.zwanandroid.ui.myassets;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.MyAssetsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAssetsActivity_MembersInjector implements MembersInjector<MyAssetsActivity> {
  private final Provider<MyAssetsPresenter> mPresenterProvider;

  public MyAssetsActivity_MembersInjector(Provider<MyAssetsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyAssetsActivity> create(
      Provider<MyAssetsPresenter> mPresenterProvider) {
    return new MyAssetsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyAssetsActivity instance) {
    // get() runs once per injection, and the provider's scope decides whether activities share a
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
