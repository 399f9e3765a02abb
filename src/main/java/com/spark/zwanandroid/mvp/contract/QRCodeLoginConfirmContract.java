/*
 * Defines the contract for confirming a login by uuid. View gets either a login content String or
 * an error String back.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;

/**
 * 扫码登录确认
 */
public class QRCodeLoginConfirmContract {
    public interface View extends BaseView {
        // 显示二维码扫码成功
        void showLoginSuccess(String loginContent);

        // 显示二维码扫码失败
        void showLoginFail(String error);
    }


    public interface Presenter extends AbstractPresenter<View> {

        //确认登录
        void doLoginConfirm(String uuid);

    }
}
