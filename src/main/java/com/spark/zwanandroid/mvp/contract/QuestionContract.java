/*
 * Defines a paged list contract. Presenter offers an initial load, loadMore and a filtered refresh
 * taking a SelectCaseBean. View shows data, empty or error.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.BaseCaseEntity;
import com.spark.zwanandroid.model.beans.SelectCaseBean;

/**
 * 我代办的
 */
public class QuestionContract {
    public interface View extends BaseView {
        void showListData(BaseCaseEntity data,boolean isType);

        void showEmpty();

        void showError();
    }


    public interface Presenter extends AbstractPresenter<View> {

        void getListData(boolean isType);

        void loadMore();

        /**
         * The same boolean isType type also travels back through showListData alongside the
         * BaseCaseEntity.
         */
        void refreshLayout(SelectCaseBean selectCaseBean,boolean isType);
    }
}
