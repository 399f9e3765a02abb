/*
 * Supplies PersonDetailActivity with its presenter. On every injectMembers call, the Provider
 * given at construction is asked for a PersonDetailPresenter, and the result is stored in the
 * activity through BaseActivity_MembersInjector.injectMPresenter. create is a static factory with
 * the same effect as the constructor.
 */
package com.spark.zwanandroid.ui.common;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.PersonDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonDetailActivity_MembersInjector implements MembersInjector<PersonDetailActivity> {
  private final Provider<PersonDetailPresenter> mPresenterProvider;

  public PersonDetailActivity_MembersInjector(Provider<PersonDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonDetailActivity> create(
      Provider<PersonDetailPresenter> mPresenterProvider) {
    return new PersonDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
