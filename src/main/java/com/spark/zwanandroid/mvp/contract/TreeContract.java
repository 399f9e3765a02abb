/*
 * Defines the contract for loading a whole tree in one request and showing it as a TreeParentBean.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.TreeParentBean;

/**
 * 树叶工单
 */
public class TreeContract {
    public interface View extends BaseView {

        void showList(TreeParentBean data);
    }


    public interface Presenter extends AbstractPresenter<View> {
        void getTreeAllList();
    }
}
