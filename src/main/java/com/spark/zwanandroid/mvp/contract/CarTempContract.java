/*
 * Declares a paged list of CarTempReq entries for a community id, with requests for a white list,
 * a repair-style application and a CarTempReq entry, all answered by one argument-free
 * showSuccess.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.CarTempReq;
import com.spark.zwanandroid.model.beans.CarWhiteReq;
import com.spark.zwanandroid.model.beans.Page;
import com.spark.zwanandroid.model.beans.SaveRepairReq;

public class CarTempContract {
    public interface Presenter extends AbstractPresenter<View> {
        void refresh(String communityId);
        void loadMore();
        //加入白名单
        void addCarWhite(CarWhiteReq carWhiteReq);
        //车位申请
        void addRepair(SaveRepairReq repair);
        //进门条申请
        void addCarTemp(CarTempReq carTempReq);
    }

    public interface View extends BaseView {
        void showEmpty();
        void showError();
        /**
         * Receives a Page of CarTempReq, the same type addCarTemp sends, plus a separate total.
         */
        void showListData(Page<CarTempReq> data, int total);
        void showSuccess();
    }
}
