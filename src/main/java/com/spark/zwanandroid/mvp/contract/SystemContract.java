/*
 * Defines the contract for a settings screen with one request, deleting the user, and its success
 * callback.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;

/**
 * 配置
 */
public class SystemContract {
    public interface View extends BaseView {

        void showUserDeleteSuccess();
    }


    public interface Presenter extends AbstractPresenter<View> {

        void doUserDelete();
    }
}
