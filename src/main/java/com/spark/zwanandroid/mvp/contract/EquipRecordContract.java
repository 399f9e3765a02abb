/*
 * Declares a record list for a device and calibration type, delivered to the view as one
 * BaseWorkBean or as empty and error states.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.BaseWorkBean;

public class EquipRecordContract {
    public interface Presenter extends AbstractPresenter<View> {
        void refreshLayout(String deviceId, String calibrationType);
    }

    public interface View extends BaseView {
        void showEmpty();
        void showError();
        void showListData(BaseWorkBean data);
    }
}
