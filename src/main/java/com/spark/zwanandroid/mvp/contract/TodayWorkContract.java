/*
 * Defines the contract for a daily work list. Presenter pages and filters items, fetches details,
 * uploads images, saves results and moves items to today. View gets list, detail, image,
 * renovation-list and status callbacks.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.BaseWorkBean;
import com.spark.zwanandroid.model.beans.SaveResultReq;
import com.spark.zwanandroid.model.beans.SelectRenovation;
import com.spark.zwanandroid.model.beans.WorkBean;

import java.util.List;

/**
 * 今日工作
 */
public class TodayWorkContract {
    public interface View extends BaseView {

        void showListData(BaseWorkBean data, boolean isType);

        void showEmpty();

        void showError();

        void getDetail(WorkBean workBean);

        void showSuccess();

        /**
         * imaPath and imgName are both Strings, so swapping them still compiles.
         */
        void showImaPath(String imaPath,String imgName);

        void getPzList(List<SelectRenovation> data);
    }


    public interface Presenter extends AbstractPresenter<View> {

        void getListData(boolean isType);

        void loadMore();

        /**
         * Eight Strings follow isShowStatusView. Keep the order communityId, byFrequency, date,
         * jobStatus, districtId, facilityId, sourceId, source, since a swap still type-checks.
         */
        void refreshLayout(boolean isShowStatusView,String communityId,String byFrequency,String date,String jobStatus,String districtId,String facilityId,String sourceId,String source);

        /**
         * targetFileName comes before imgName, both Strings.
         */
        void uploadImg(String targetFileName, String imgName);

        void getDetail(String id);

        /**
         * The result is sent as a SaveResultReq. Success reaches the screen only through View
         * callbacks, since the method returns void.
         */
        void updateStatus(SaveResultReq saveResultReq);

        /**
         * Takes only the item id.
         */
        void moveToToday(String id);
    }
}
