/*
 * Defines the contract for the launch screen. Presenter loads ads, loads single user info or gets
 * a token. View shows ads or user info, or signals a login.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.AdEntity;
import com.spark.zwanandroid.model.beans.user.UserInfoSingleRespBean;

/**
 * 启动页
 */
public class SplashContract {
    public interface View extends BaseView {
        void showAds(AdEntity data);

        //显示用户信息
        void showUserInfo(UserInfoSingleRespBean data);

        //登录成功
        void loginSucceed();
    }


    public interface Presenter extends AbstractPresenter<View> {
        /**
         * 获取广告
         */
        void getAdList();

        /**
         * 获取用户信息
         */
        void getUserInfoSingle();

        /**
         * Takes no argument, and no View method receives a token value.
         */
        void getToken();
    }
}
