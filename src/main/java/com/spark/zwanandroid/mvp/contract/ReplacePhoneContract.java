/*
 * Defines the contract for changing a phone number. A validation code is sent with a ValidCodeDTO,
 * and the update is sent with a UserPhoneDTO.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.ValidCodeDTO;
import com.spark.zwanandroid.model.beans.user.UserPhoneDTO;

/**
 * 修改手机号
 */
public class ReplacePhoneContract {
    public interface View extends BaseView {

        void updatePhoneSuccess();

        /**
         * The uuid String is the only value the code request hands back.
         */
        void sendValidCodeSuccess(String uuid);

        void sendValidCodeFailed();
    }


    public interface Presenter extends AbstractPresenter<View> {

        void sendValidCode(ValidCodeDTO validCodeDTO);

        void updatePhone(UserPhoneDTO data);
    }
}
