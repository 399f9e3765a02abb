/*
 * Shows the activity_car_recharge layout and receives a CarPresenter through dependency injection.
 * Every CarContract.View callback has an empty body, so results the presenter delivers change
 * nothing on screen. goToPage starts it with no extras.
 */
package com.spark.zwanandroid.ui.common;

import android.app.Activity;
import android.content.Intent;

import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.BaseCarEntity;
import com.spark.zwanandroid.model.beans.CarEntity;
import com.spark.zwanandroid.model.beans.car.CarContractRespBean;
import com.spark.zwanandroid.mvp.contract.CarContract;
import com.spark.zwanandroid.mvp.presenter.CarPresenter;

import java.util.List;

public class CarRechargeActivity extends BaseActivity<CarPresenter> implements CarContract.View {

  @Override
  public void updateCarStatusSuccess() {

  }

  @Override
  public void updateCarStatusFailed() {

  }

  @Override
  protected void activityInject() {
    // Must run for the inherited presenter to be set; CarRechargeActivity_MembersInjector performs
    // that assignment.
    activityComponent.inject(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_car_recharge;
  }

  @Override
  protected void initView() {

  }

  @Override
  protected void initEvent() {

  }

  @Override
  public void showListData(BaseCarEntity baseCarEntity, int type) {

  }

  @Override
  public void carDeleteSuccess() {

  }

  @Override
  public void showEmpty() {

  }

  @Override
  public void showImaPath(String path, String photoPath) {

  }

  @Override
  public void getCarContractSuccess(List<CarContractRespBean> list) {

  }

  @Override
  public void getCarContractFailed() {

  }

  @Override
  public void showCarContractSelect() {

  }

  @Override
  public void onCarContractSelected(String contractId) {

  }

  @Override
  public void getDetail(CarEntity carEntity) {

  }

  @Override
  public void showBalance(boolean isNo) {

  }

  @Override
  public void showSuccess() {

  }

  @Override
  public void showError() {

  }

  /**
   * 跳转当前页面
   */
  public static void goToPage(Activity startActivity) {
    // No extras are attached, because this screen reads no input from its intent.
    Intent intent = new Intent(startActivity, CarRechargeActivity.class);
    startActivity.startActivity(intent);
  }

}
