/*
 * Defines the contract for selecting a room from a searchable list. View shows rows, empty or
 * error.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.RoomBean;

import java.util.List;

/**
 * 选择房间
 */
public class RoomSelectContract {
    public interface View extends BaseView {
        void showListData(List<RoomBean> data);

        void showEmpty();

        void showError();

    }


    public interface Presenter extends AbstractPresenter<View> {

        /**
         * keyword comes first and the isType flag second. No paging request exists in this
         * Presenter.
         */
        void getListData(String keyword,boolean isType);
    }
}
