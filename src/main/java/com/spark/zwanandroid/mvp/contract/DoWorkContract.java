/*
 * Declares a work-order handling screen. It loads a WorkBean and its history, uploads images and
 * submits results. It can also apply for a transfer with WorkTransReq and load cost types. The
 * view gets detail, paths, cost types, and several success and state calls.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.SaveResultReq;
import com.spark.zwanandroid.model.beans.WorkBean;
import com.spark.zwanandroid.model.beans.WorkTransReq;
import com.spark.zwanandroid.model.beans.repair.RepairHistoryRespBean;
import com.spark.zwanandroid.model.beans.repair.RepairPayCostTypeRespBean;

import java.util.List;

public class DoWorkContract {
    public interface Presenter extends AbstractPresenter<View> {
        void getDetail(WorkBean task);
        void getOrderHistory(String orderId);
        void uploadImg(String filePath);
        void submit();
        /**
         * One of two doWork overloads: this one takes loose fields and a picture string list, and
         * the other takes a whole SaveResultReq.
         */
        void doWork(String id, int source, String remarks, List<String> listPic);
        void doWork(SaveResultReq request);
        void doTransApply(WorkTransReq request);
        void getRepairPayCostType(boolean isSelect);
    }
    public interface View extends BaseView {
        void showDetail(WorkBean result);
        void showError();
        void showOrderHistory(List<RepairHistoryRespBean> list);
        void showImaPath(String str);
        void showSuccess();
        /**
         * An overload of showSuccess that also carries a String array.
         */
        void showSuccess(String[] data);
        /**
         * Gets a boolean fromNet beside the cost type list; the request side takes its own
         * isSelect boolean.
         */
        void showRepairPayCostType(List<RepairPayCostTypeRespBean> data, boolean fromNet);
        void showEmpty();
        void doTransApplySuccess();
    }
}
