/*
 * Defines the contract for changing a password. Presenter sends an UpdatePasswordBean, and View
 * gets a success callback.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.UpdatePasswordBean;

/**
 * 设置密码
 */
public class UpdatePwdContract {
    public interface View extends BaseView {
        /**
         * The success callback takes the server's message.
         */
        void updateSuccess(String msg);
    }


    public interface Presenter extends AbstractPresenter<View> {

        //修改密码
        void updatePwd(UpdatePasswordBean data);
    }
}
