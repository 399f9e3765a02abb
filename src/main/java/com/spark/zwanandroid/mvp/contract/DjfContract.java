/*
 * Declares a paged list of ToPayRespBean items with a checked-state refresh. It builds a WeChat
 * payment request, then pays with a code and WeChatPayParamBean. The view gets pages, sum
 * refreshes and payment success.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.common.CommonPagedDataBean;
import com.spark.zwanandroid.model.beans.pay.ToPayRespBean;
import com.spark.zwanandroid.model.beans.pay.WeChatPayParamBean;

import java.util.List;

public class DjfContract {
    public interface Presenter extends AbstractPresenter<View> {
        void refreshLayout(boolean hasChecked);
        void getListData(boolean isRefresh);
        void loadMore();
        /**
         * The amount is a float, Paylist holds Integer entries, and remark is free text.
         */
        void reqWXPay(float customerMoney, List<Integer> Paylist,String remark);
        void toPay(String code, WeChatPayParamBean weChatPayParamBean);
    }

    public interface View extends BaseView {
        void showEmpty();
        void showError();
        void showListData(CommonPagedDataBean<ToPayRespBean> page, boolean isRefresh);
        void refreshSum();
        void paySuccess();
    }
}
