/*
 * Declares an empty presenter and view pair whose members are all inherited from AbstractPresenter
 * and BaseView.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;

public class ChargingContract {
    public interface Presenter extends AbstractPresenter<View> {
    }

    public interface View extends BaseView {
    }
}
