/*
 * Defines the contract for complaints. Presenter pages and refreshes the list, adds a complaint,
 * fetches details, updates status and uploads images. View gets list, detail, withdraw, image and
 * state callbacks.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.ComplaintsStstus;
import com.spark.zwanandroid.model.beans.SaveComplaintsReq;

import java.util.List;

/**
 * 投诉
 */
public class TsContract {
    public interface View extends BaseView {
        void showListData(List<SaveComplaintsReq> data,boolean isType);

        void showEmpty();

        void showError();

        void showSuccess();

        void getDetail(SaveComplaintsReq data);

        void showWithdrawSuccess();

        void showImaPath(String imgPath);
    }

    public interface Presenter extends AbstractPresenter<View> {

        void getListData(boolean isType);

        void loadMore();

        /**
         * The filter is a single id String plus the isType flag.
         */
        void refreshLayout(String id, boolean isType);

        void addComplaints(SaveComplaintsReq data);

        void getComplaintsDetail(String id);

        /**
         * Status updates use ComplaintsStstus, not the SaveComplaintsReq used to add a complaint.
         */
        void updateComplaints(ComplaintsStstus data);

        /**
         * Takes only targetFileName and returns void.
         */
        void uploadImg(String targetFileName);
    }
}
