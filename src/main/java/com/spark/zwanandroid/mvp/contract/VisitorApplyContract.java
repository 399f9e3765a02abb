/*
 * Defines the contract for visitor applications. Presenter submits an application, looks up owners
 * by room id, uploads images, and pages the list with refresh and loadMore. View gets success,
 * owner, image and list callbacks.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.Page;
import com.spark.zwanandroid.model.beans.RoomOwerBean;
import com.spark.zwanandroid.model.beans.VisitorApply;

import java.util.List;

/**
 * 访客申请
 */
public class VisitorApplyContract {
    public interface View extends BaseView {
        void showSuccess(String msg);

        void showError();

        void showOwnerSuccess(List<RoomOwerBean> data);

        void showOwnerFail();

        void showImaPath(String imgPath);

        /**
         * The page number comes with each Page instead of a boolean flag.
         */
        void showListData(Page<VisitorApply> data, int currentPage);

        void showEmpty();
    }


    public interface Presenter extends AbstractPresenter<View> {
        void submit(VisitorApply visitorApply);

        void getOwnerByRoomId(String houseRoomId);

        void uploadImg(String targetFileName);

        void loadMore();

        /**
         * refresh takes a keyword, while loadMore takes nothing, so the keyword in use must be
         * kept by the implementation.
         */
        void refresh(String keyword);
    }
}
