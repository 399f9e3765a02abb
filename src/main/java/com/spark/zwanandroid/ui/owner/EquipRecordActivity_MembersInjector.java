/*
 * Gives EquipRecordActivity its presenter. It holds a Provider, and on each injectMembers call it
 * gets a presenter from that Provider and stores it through BaseActivity's injector into the
 * activity's mPresenter field.
 */
package com.spark.zwanandroid.ui.owner;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.EquipRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class EquipRecordActivity_MembersInjector implements MembersInjector<EquipRecordActivity> {
  /**
   * Called once for each injectMembers call, so the Provider decides whether a new presenter is
   * made or one is reused.
   */
  private final Provider<EquipRecordPresenter> mPresenterProvider;

  public EquipRecordActivity_MembersInjector(Provider<EquipRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EquipRecordActivity> create(
      Provider<EquipRecordPresenter> mPresenterProvider) {
    return new EquipRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EquipRecordActivity instance) {
    // The presenter must be in place before initRecyclerView runs, because that method uses
    // mPresenter right away.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
