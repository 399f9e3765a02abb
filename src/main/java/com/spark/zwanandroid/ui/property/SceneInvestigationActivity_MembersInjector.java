/*
 * Dagger members injector for SceneInvestigationActivity: it holds a DoWorkPresenter provider, and
 * injectMembers takes a presenter from it and passes it to BaseActivity's injector to set
 * mPresenter.
 */
package com.spark.zwanandroid.ui.property;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.DoWorkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SceneInvestigationActivity_MembersInjector implements MembersInjector<SceneInvestigationActivity> {
  private final Provider<DoWorkPresenter> mPresenterProvider;

  public SceneInvestigationActivity_MembersInjector(Provider<DoWorkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SceneInvestigationActivity> create(
      Provider<DoWorkPresenter> mPresenterProvider) {
    return new SceneInvestigationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SceneInvestigationActivity instance) {
    // Each injection calls the provider again; whether that yields a new presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
