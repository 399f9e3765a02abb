/*
 * Defines the contract for a recharge screen. Presenter reads the balance, commits a recharge, and
 * requests Alipay or WeChat payment. View shows the balance or a no-account state, or starts a
 * payment.
 */
package com.spark.zwanandroid.mvp.contract;

import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.model.beans.pay.ToPayRespBean;
import com.spark.zwanandroid.model.beans.pay.WeChatPayParamBean;
import com.spark.zwanandroid.model.beans.recharge.RechargeBalanceRespBean;

/**
 * 充值缴费
 */
public class RechargePayContract {
    public interface View extends BaseView {

        void showBalance(RechargeBalanceRespBean result);

        void showNoAccount();

        void callAliPay(String todo);

        /**
         * payType is a bare int here and in every request, so the valid values are set by the
         * implementation, not by this type.
         */
        void callPay(ToPayRespBean data, int payType);
    }


    public interface Presenter extends AbstractPresenter<View> {

        void getBalance();

        void commitRecharge(float money, int payType);

        //获取支付宝二维码
        void reqAliPay(float currenVal, int payType);

        /**
         * Has the same parameter list as reqAliPay, a float amount then an int payType.
         */
        void reqWXPay(float currenVal, int payType);

        void toWxPay(String orderId, WeChatPayParamBean wxParam);
    }
}
