package com.spark.zwanandroid.ui.common;

import com.spark.zwanandroid.base.activity.BaseActivity_MembersInjector;
import com.spark.zwanandroid.mvp.presenter.BillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts a BillPresenter taken from the provider into the activity's presenter field, using the
 * base activity's injector. Each injectMembers call asks the provider again.
 */
public final class AddBillActivity_MembersInjector
    implements MembersInjector<AddBillActivity> {
  private final Provider<BillPresenter> mPresenterProvider;

  public AddBillActivity_MembersInjector(Provider<BillPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddBillActivity> create(
      Provider<BillPresenter> mPresenterProvider) {
    return new AddBillActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddBillActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
