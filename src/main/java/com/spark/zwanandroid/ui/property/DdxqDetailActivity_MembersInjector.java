/*
 * Dagger member injector that gives DdxqDetailActivity its DdPresenter, handing a presenter taken
 * from the provider to the base activity's presenter injection.
 */
package com.spark.zwanandroid.ui.property;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.DdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DdxqDetailActivity_MembersInjector implements MembersInjector<DdxqDetailActivity> {
  private final Provider<DdPresenter> mPresenterProvider;

  public DdxqDetailActivity_MembersInjector(Provider<DdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DdxqDetailActivity> create(
      Provider<DdPresenter> mPresenterProvider) {
    return new DdxqDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DdxqDetailActivity instance) {
    // The provider is asked once per injectMembers call, and the instance it returns is stored in
    // the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
