/*
 * Declares an order detail screen: the presenter loads an OrderDetailBean and its history by id,
 * uploads images and submits updates, and the view receives each result or an error.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.OrderDetailBean;
import com.spark.zwanandroid.model.beans.SaveRepairReq;
import com.spark.zwanandroid.model.beans.repair.RepairHistoryRespBean;

import java.util.List;

public class DdContract {
    public interface Presenter extends AbstractPresenter<View> {
        void getOrderDetail(String id);
        /**
         * History comes back as RepairHistoryRespBean, the element type the repair and work
         * contracts also use.
         */
        void getOrderHistory(String orderId);
        void uploadImg(String imgPath, String img);
        /**
         * Order updates are sent as a SaveRepairReq, the request type BxContract also uses for
         * repairs.
         */
        void updateRepair(SaveRepairReq repair);
    }

    public interface View extends BaseView {
        void showError();
        void getDetail(OrderDetailBean order);
        void showOrderHistory(List<RepairHistoryRespBean> list);
        void showImaPath(String str, String img);
        void showSuccess();
    }
}
