/*
 * Declares a charging screen where the presenter asks for a cost list and a device detail by
 * device id, and the view gets the detail as ChargeDeviceDetailRespBean.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.charge.ChargeDeviceDetailRespBean;

public class ChargePayContract {
    public interface Presenter extends AbstractPresenter<View> {
        void getCostList(String deviceId);
        void getChargeDeviceDetail(String deviceId);
    }

    public interface View extends BaseView {
        /**
         * Carries no data, so the cost list does not reach the view through this contract.
         */
        void onCostListGot();
        void onChargeDeviceDetailGot(ChargeDeviceDetailRespBean detail);
    }
}
