/*
 * Defines the contract for a Yjf paged list. Presenter loads, pages and refreshes, and View gets
 * CommonPagedDataBean data, empty or error.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.common.CommonPagedDataBean;
import com.spark.zwanandroid.model.beans.pay.ToPayRespBean;

/**
 * 缴费记录
 */
public class YjfContract {
    public interface View extends BaseView {
        // 显示缴费列表数据
        void showListData(CommonPagedDataBean<ToPayRespBean> data, boolean isRefresh);

        void showEmpty();

        void showError();
    }


    public interface Presenter extends AbstractPresenter<View> {
        //获取列表
        void getListData(boolean isRefresh);

        void loadMore();

        /**
         * isRefresh is the only input, and the same flag type comes back with showListData.
         */
        void refreshLayout(boolean isRefresh);
    }
}
