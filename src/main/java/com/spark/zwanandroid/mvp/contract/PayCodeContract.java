/*
 * Defines the contract for a code-based payment screen. Presenter requests either a payment order
 * or a cash-payment confirmation, and View gets a success and a failure callback for each.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.pay.OrderCreatedRespBean;

import java.util.ArrayList;

/**
 * 扫码缴费
 */
public class PayCodeContract {
    public interface View extends BaseView {
        //显示二维码
        void showCode(OrderCreatedRespBean data);
        //生成缴费码错误
        void createPayOrderFailed();

        //做现金缴费
        void doCashPayOrderSuccess();

        void doCashPayOrderFailed();
    }


    public interface Presenter extends AbstractPresenter<View> {
        //生成缴费吗
        void createPayOrder(ArrayList<String> ids);

        //现金支付确认
        void doCashPayOrder(String orderId);
    }
}
