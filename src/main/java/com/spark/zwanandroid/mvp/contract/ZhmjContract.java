/*
 * Defines the contract for submitting a VisitorApply and getting back a success message String.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.VisitorApply;

/**
 * 访客提交
 */
public class ZhmjContract {
    public interface View extends BaseView {
        void showSuccess(String msg);

    }


    public interface Presenter extends AbstractPresenter<View> {
        void submit(VisitorApply visitorApply);

    }
}
