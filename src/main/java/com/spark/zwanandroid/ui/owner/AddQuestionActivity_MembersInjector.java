/*
 * Supplies AddQuestionActivity with its presenter. injectMembers takes a TsPresenter from the
 * provider given to the constructor or to create, and passes it to BaseActivity's injector, so the
 * presenter is assigned through the base class's injection point.
 */
package com.spark.zwanandroid.ui.owner;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.TsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddQuestionActivity_MembersInjector implements MembersInjector<AddQuestionActivity> {
  private final Provider<TsPresenter> mPresenterProvider;

  public AddQuestionActivity_MembersInjector(Provider<TsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddQuestionActivity> create(Provider<TsPresenter> mPresenterProvider) {
    return new AddQuestionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddQuestionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
