/*
 * Defines the contract for a type picker. Presenter loads a list by int type, and View receives
 * either map rows or PersonEntity rows.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.PersonEntity;

import java.util.List;
import java.util.Map;

/**
 * 类型选择
 */
public class SelectTypeContract {
    public interface View extends BaseView {

        /**
         * Rows are String-to-String maps rather than a bean, so their keys are set by the
         * implementation.
         */
        void showList(List<Map<String, String>> data);
        void showMoreList(List<PersonEntity> data);

    }


    public interface Presenter extends AbstractPresenter<View> {
        void getTypeList(int type);
    }
}
