/*
 * Defines the contract for an assets list screen with a storehouse application step. View extends
 * BaseView and covers list, empty, error, detail and apply callbacks. Presenter extends
 * AbstractPresenter typed with that View and takes three requests.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.CarApply;
import com.spark.zwanandroid.model.beans.CarEntity;
import com.spark.zwanandroid.model.beans.home.HomeAdKTBean;
import com.spark.zwanandroid.model.beans.myassets.MyAssetsListItemRespKTBean;

import java.util.List;

/**
 * 我的资产
 */
public class MyAssetsContract {
    public interface View extends BaseView {
        void showListData(List<MyAssetsListItemRespKTBean> result);

        void showEmpty();

        void showError();

        void showSuccess();

        void getDetail(CarEntity carEntity);

        void applySuccess();

        void applyFailed();

        /**
         * imaPath and carId are both Strings, so swapping them at a call site still compiles.
         */
        void showImaPath(String imaPath,String carId);

        void showDescImg(List<HomeAdKTBean> result);
    }


    public interface Presenter extends AbstractPresenter<View> {

        /**
         * The only input is the isType flag. No page number or filter is passed here.
         */
        void getListData(boolean isType);

        void applyForStorehouse(CarApply carApply);

        void getMyAssetsDescImg();
    }
}
