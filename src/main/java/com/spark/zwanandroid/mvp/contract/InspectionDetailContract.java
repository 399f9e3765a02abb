/*
 * Declares a task detail screen whose presenter takes a WorkBean, fetches detail and a token, and
 * logs in, with the view told only of login success.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.WorkBean;

/**
 * 巡检任务详情
 */
public class InspectionDetailContract {

    public interface View extends BaseView {
        /**
         * 登录成功
         */
        void loginSucceed();
    }

    public interface Presenter extends AbstractPresenter<View> {

        void getDetail();

        /**
         * Takes the WorkBean, while getDetail has no parameters.
         */
        void setTaskData(WorkBean data);

        void getToken();

        /**
         * 去登陆
         */
        void doLogin(String userName, String password, boolean select);
    }

}
