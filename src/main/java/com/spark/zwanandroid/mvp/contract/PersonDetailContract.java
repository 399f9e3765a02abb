/*
 * Defines the contract for a personal-details screen. Presenter uploads an avatar, loads the
 * user's details or sends a UserInfoUpdateDTO. View receives the matching results.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.user.UserDetailInfoRespBean;
import com.spark.zwanandroid.model.beans.user.UserInfoUpdateDTO;

/**
 * 个人资料
 */
public class PersonDetailContract {
    public interface View extends BaseView {

        void userAvatarUpdateSuccess(String imaPath);
        void userAvatarUpdateFail();

        void loadUserDetailInfo(UserDetailInfoRespBean data);

        void userInfoUpdateSuccess();

    }


    public interface Presenter extends AbstractPresenter<View> {

        /**
         * targetFileName and imgName are both Strings, so swapping them still compiles.
         */
        void uploadAvatarImg(String targetFileName, String imgName);

        void getUserDetailInfo();

        void updateUserInfo(UserInfoUpdateDTO data);

    }
}
