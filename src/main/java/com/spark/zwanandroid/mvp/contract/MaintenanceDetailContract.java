/*
 * Declares a maintenance task screen. It takes a WorkBean and loads device, public-area and order
 * history details. It commits with no arguments, either plainly or as a repair. The view gets each
 * detail and separate commit success and failure calls.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.DeviceBean;
import com.spark.zwanandroid.model.beans.PublicAreaBean;
import com.spark.zwanandroid.model.beans.WorkBean;
import com.spark.zwanandroid.model.beans.repair.RepairHistoryRespBean;

import java.util.List;

public class MaintenanceDetailContract {
    public interface Presenter extends AbstractPresenter<View> {
        void setTaskData(WorkBean task);
        /**
         * Both commit and commitRepair take no arguments, unlike the request-bean commits in other
         * contracts.
         */
        void commit();
        void getDeviceDetail(String deviceId);
        void getPublicAreaDetail(String publicAreaCode);
        void commitRepair();
        void getOrderHistory(String orderId);
    }
    public interface View extends BaseView {
        void showDetail(WorkBean result);
        void showError();
        void showCommitSuccess();
        void showCommitFailed();
        void showDeviceDetail(DeviceBean detail);
        void showPublicAreaDetail(PublicAreaBean detail);
        void showOrderHistory(List<RepairHistoryRespBean> list);
    }
}
