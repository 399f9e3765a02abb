/*
 * Defines the contract for picking people from a department list and adding them. Presenter loads
 * departments by id or submits an AddPersonReq.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.AddPersonReq;
import com.spark.zwanandroid.model.beans.DeptEntity;

import java.util.List;

/**
 * 添加推送人
 */
public class PeopleSelectContract {
    public interface View extends BaseView {
        void showDeptData(List<DeptEntity> data);

        void showEmpty();

        void showError();


        /**
         * Carries no data back, so the screen keeps whatever it needs from the request it sent.
         */
        void showAddPersonSuccess();

    }


    public interface Presenter extends AbstractPresenter<View> {

        void getDeptData(String id);

        void doAddPersonReq(AddPersonReq data);
    }
}
