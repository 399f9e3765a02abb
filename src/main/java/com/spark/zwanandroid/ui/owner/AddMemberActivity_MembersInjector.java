/*
 * Supplies AddMemberActivity with its MemberPresenter: create wraps a provider, and injectMembers
 * takes a presenter from it and hands it to the base-activity injector.
 */
package com.spark.zwanandroid.ui.owner;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.MemberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMemberActivity_MembersInjector implements MembersInjector<AddMemberActivity> {
  private final Provider<MemberPresenter> mPresenterProvider;

  public AddMemberActivity_MembersInjector(Provider<MemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddMemberActivity> create(
      Provider<MemberPresenter> mPresenterProvider) {
    return new AddMemberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddMemberActivity instance) {
    // get() is called once per injected activity, and the presenter is stored through
    // BaseActivity's injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
