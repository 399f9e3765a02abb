/*
 * Declares a decoration inspection screen. It loads a WorkBean detail, its order history and a
 * SaveRenovationReq, uploads images and commits a SaveResultReq. The view answers the commit with
 * separate success and failure calls.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.SaveRenovationReq;
import com.spark.zwanandroid.model.beans.SaveResultReq;
import com.spark.zwanandroid.model.beans.WorkBean;
import com.spark.zwanandroid.model.beans.repair.RepairHistoryRespBean;

import java.util.List;

public class DecorateInspectionContract {


    public interface View extends BaseView {
        void showDetail(WorkBean result);

        void showOrderHistory(List<RepairHistoryRespBean> list);

        void showRenovationDetail(SaveRenovationReq result);

        void showImaPath(String path);

        void showError();

        void showCommitSuccess();

        void showCommitFailed();
    }

    public interface Presenter extends AbstractPresenter<View> {

        /**
         * Takes both an existing WorkBean and an orderId, so callers pass what they already hold
         * along with the id.
         */
        void getDetail(WorkBean bean, String orderId);
        void getOrderHistory(String id);     // 获取历史工单
        void getRenovationDetail(String constructionId);    // 获取事项信息

        /**
         * Takes one file path, and showImaPath answers with one String.
         */
        void uploadImg(String filePath);
        /**
         * The only method here that returns a value; it hands back a WorkBean directly instead of
         * answering through the view.
         */
        WorkBean getLocalBean();

        void commit(SaveResultReq request);
    }

}
