/*
 * Gives a PeopleSelectActivity its presenter. The constructor and create only keep the provider.
 * Each injectMembers call takes a PeopleSelectPresenter from the provider and stores it through
 * BaseActivity's injection helper, which owns the presenter field.
 */
package com.spark.zwanandroid.ui.property;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.PeopleSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleSelectActivity_MembersInjector implements MembersInjector<PeopleSelectActivity> {
  private final Provider<PeopleSelectPresenter> mPresenterProvider;

  public PeopleSelectActivity_MembersInjector(Provider<PeopleSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PeopleSelectActivity> create(
      Provider<PeopleSelectPresenter> mPresenterProvider) {
    return new PeopleSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PeopleSelectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
