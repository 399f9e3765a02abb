package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.JH_Version;
import com.spark.zwanandroid.model.beans.user.UserDetailInfoRespBean;
import com.spark.zwanandroid.model.beans.user.UserInfoSingleRespBean;

/**
 * Here the View is declared before the Presenter. Several members on both sides are overloaded.
 */
public class LoginContract {

    public interface View extends BaseView {

        /**
         * 跳转到微信绑定页面
         */
        void toBindWeChat();
        void showNewest();

        void updateApp(JH_Version version);

        /**
         * 登录成功
         */
        void loginSucceed();

        /**
         * An overload of loginSucceed() that also passes the user id.
         */
        void loginSucceed(String userId);

        void showUserInfo(UserInfoSingleRespBean data);

        void loadUserDetailInfo(UserDetailInfoRespBean userDetailInfoRespBeans);

        void showMessageUnRead(boolean hasUnread);
    }

    public interface Presenter extends AbstractPresenter<View> {
        void getVersion();

        /**
         * A no-argument overload. getToken(String userType) at the end of this interface takes a
         * user type.
         */
        void getToken();

        /*获取用户个人信息*/
        void getUserInfoSingle(String userId);

        /**
         * 微信绑定
         *
         * @param code
         */
        void getTokenWithWeChat(String code, String type);

        /**
         * 微信登陆
         *
         * @param code
         */
        void getTokenWithWeChat(String code);

        /**
         * 去登陆
         */
        void doLogin(String loginName, String password, String deviceCode, boolean isSave);

        /**
         * 获取用户信息
         */
        void getUserInfoSingle();

        /**
         * 获取通知列表（未读信息标志）
         */
        void getMessageUnRead();

        /**
         * 微信号登录
         */
        void loginFromWeChat(String code);

        /**
         * 获取详细信息
         */
        void getUserDetailInfo();
        /**
         * An overload of getToken() above. The one-argument form takes a user type.
         */
        void getToken(String userType);
    }
}
