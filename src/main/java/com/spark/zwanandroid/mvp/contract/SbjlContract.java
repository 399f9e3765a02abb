/*
 * Declares empty View and Presenter interfaces, so this contract adds nothing beyond BaseView and
 * AbstractPresenter typed with its View.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;

/**
 * 设备记录
 */
public class SbjlContract {
    public interface View extends BaseView {

    }


    public interface Presenter extends AbstractPresenter<View> {

    }
}
