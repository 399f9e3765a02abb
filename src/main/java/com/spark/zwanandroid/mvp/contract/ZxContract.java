/*
 * Declares the two sides of one screen's MVP pairing. The Presenter takes renovation record
 * requests, content and room lookups, image uploads and list paging. The View receives each
 * result, or a success, empty or error state.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.RenovationStatus;
import com.spark.zwanandroid.model.beans.RoomInfoRespBean;
import com.spark.zwanandroid.model.beans.SaveRenovationReq;
import com.spark.zwanandroid.model.beans.SelectRenovation;
import com.spark.zwanandroid.model.beans.renovation.RenovationAcceptRep;
import com.spark.zwanandroid.model.beans.renovation.RenovationContentRespBean;

import java.util.List;

public class ZxContract {

    public interface View extends BaseView {

        void getDetail(SaveRenovationReq saveRenovationReq);

        void getPzList(List<SelectRenovation> selectRenovationList);

        void showRoomAreaSize(RoomInfoRespBean roomInfo);

        void showRenovationContent(List<RenovationContentRespBean> renovationContentList, boolean update);

        void showImaPath(String path, String type);

        void showSuccess();

        void showEmpty();

        void showError();

        void showListData(List<SaveRenovationReq> listData, boolean isRefresh);
    }

    /**
     * Presenter is typed to this View through AbstractPresenter, so its callbacks go through the
     * methods declared above and those of BaseView.
     */
    public interface Presenter extends AbstractPresenter<View> {

        void getRoomInfo();

        void addRenovation(SaveRenovationReq saveRenovationReq);

        void updateRenovation(SaveRenovationReq saveRenovationReq);

        void getRenovationDetail(String id);

        void checkRenovation(RenovationStatus renovationStatus);

        void delRenovation(String id);

        void submitAccept(RenovationAcceptRep acceptBean);

        void getRenovationContent(boolean update);

        void uploadImg(String path, String type);

        /**
         * Only refreshLayout takes the community id. getListData and loadMore take none, so an
         * implementation has to keep the id from the latest refreshLayout.
         */
        void refreshLayout(String communityId, boolean isShowStatusView);

        void getListData(boolean isShowStatusView);

        void loadMore();

    }
}
