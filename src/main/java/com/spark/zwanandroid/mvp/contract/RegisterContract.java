/*
 * Defines the contract for registration. Presenter registers a RegisterBean, sends a validation
 * code or resets a device for a UserPhoneDTO.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.RegisterBean;
import com.spark.zwanandroid.model.beans.RegisterUserBean;
import com.spark.zwanandroid.model.beans.ValidCodeDTO;
import com.spark.zwanandroid.model.beans.user.UserPhoneDTO;

/**
 * 注册
 */
public class RegisterContract {
    public interface View extends BaseView {
        void registerSuccess(RegisterUserBean data);

        /**
         * registerFailed carries a message String, while sendValidCodeFailed carries nothing.
         */
        void registerFailed(String msg);

        /**
         * The uuid String is the only value the code-sending request hands back to the screen.
         */
        void sendValidCodeSuccess(String uuid);

        void sendValidCodeFailed();

        void resetSuccess();
    }


    public interface Presenter extends AbstractPresenter<View> {
        /**
         * 注册
         */
        void register(RegisterBean registerBean);

        /**
         * 发送验证码
         */
        void sendValidCode(ValidCodeDTO validCodeDTO);

        void resetDevice(UserPhoneDTO data);
    }
}
