/*
 * Defines a paged list contract with the same shape as QuestionContract: load, loadMore, and a
 * refresh filtered by SelectCaseBean.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.BaseCaseEntity;
import com.spark.zwanandroid.model.beans.SelectCaseBean;

/**
 * 我代办的
 */
public class TaskContract {
    public interface View extends BaseView {
        void showListData(BaseCaseEntity data,boolean isType);

        void showEmpty();

        void showError();
    }


    public interface Presenter extends AbstractPresenter<View> {

        void getListData(boolean isType);

        void loadMore();

        /**
         * The boolean isType type comes back through showListData.
         */
        void refreshLayout(SelectCaseBean selectCaseBean,boolean isType);
    }
}
