/*
 * Defines the contract for setting a password, either at registration or after a forgotten
 * password.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.RegisterBean;

/**
 * 设置密码
 */
public class SetPwdContract {
    public interface View extends BaseView {
        void registerSuccess();
        void changePwdSuccess();
    }


    public interface Presenter extends AbstractPresenter<View> {

        void register(RegisterBean data);

        /**
         * Takes the same RegisterBean as register, so both flows share one request type.
         */
        void forgetPwd(RegisterBean data);
    }
}
