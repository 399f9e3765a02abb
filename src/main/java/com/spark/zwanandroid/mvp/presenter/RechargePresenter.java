/*
 * Handles stored-value parking top-ups: it reads the user's balance, creates recharge or payment
 * orders with the server and, for WeChat, turns the server's reply into a request to the WeChat
 * SDK. Alipay replies reach the view as a raw parameter string, while WeChat replies are parsed
 * here and passed to toWxPay. Every request uses the shared Rx transformers and a filter that
 * drops results once the view is gone, and its Disposable is registered with the base presenter.
 * The community, phone and community name are read from the UserInfoUtil singleton at call time.
 */
package com.spark.zwanandroid.mvp.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.spark.zwanandroid.base.App;
import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.pay.PayReqBean;
import com.spark.zwanandroid.model.beans.pay.PayReqRespBean;
import com.spark.zwanandroid.model.beans.pay.ToPayRespBean;
import com.spark.zwanandroid.model.beans.pay.WeChatPayParamBean;
import com.spark.zwanandroid.model.beans.recharge.RechargeBalanceRespBean;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.RechargePayContract;
import com.spark.zwanandroid.utils.RxUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * description 充值模块
 **/
public class RechargePresenter extends BasePresenter<RechargePayContract.View> implements RechargePayContract.Presenter {

    @Inject
    public RechargePresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getBalance() {
        // Community id and phone come from the current user info, so the balance follows whichever
        // community is selected when this runs.
        Disposable disposable = mDataManager.getUserParkingBalance(UserInfoUtil.getInstance().getCommunityId(), UserInfoUtil.getInstance().getUserPhone())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<RechargeBalanceRespBean>(mView) {
                    @Override
                    public void onNext(RechargeBalanceRespBean accountBalance) {
                        mView.showBalance(accountBalance);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Any failure, not only a missing account, sends the view to its
                        // no-account state.
                        mView.showNoAccount();
                    }
                });
        addSubscribe(disposable);
    }

    @Override
    public void commitRecharge(float amount, final int payType) {
        // Only amount, device and channel are set. Unlike the two pay methods below, no business
        // id, body or subject is sent.
        PayReqBean payReqBean = new PayReqBean();
        payReqBean.setAmount(amount);
        payReqBean.setDevice("ANDROID");

        // 32 selects Alipay, anything else WeChat
        if (payType == 32) {
            payReqBean.setChannelId("ALIPAY_WAP");
        } else {
            payReqBean.setChannelId("WEIXIN_APPV3");
        }

        Disposable disposable = mDataManager.recharge(payReqBean)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<ToPayRespBean>(mView) {
                    @Override
                    public void onNext(ToPayRespBean payReqRespBean) {
                        // payType is passed back with the reply so the view knows which channel
                        // the order was created for.
                        mView.callPay(payReqRespBean,payType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * 支付宝支付
     *
     * @param amount amount 金额
     */
    @Override
    public void reqAliPay(float amount, int id) {
        // The request carries business type "2", the given id as the business id, and a fixed body
        // and subject.
        PayReqBean payReqBean = new PayReqBean();
        payReqBean.setAmount(amount);
        payReqBean.setBizType("2");
        payReqBean.setBizId(String.valueOf(id));
        payReqBean.setBody("储值车费充值");
        payReqBean.setSubject("储值车费充值");
        payReqBean.setDevice("ANDROID");
        payReqBean.setChannelId("ALIPAY_WAP");

        Disposable disposable = mDataManager.reqWXPay(payReqBean)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<PayReqRespBean>(mView) {
                    @Override
                    public void onNext(PayReqRespBean payReqRespBean) {
                        // A null or empty params string is ignored, and the view gets no callback
                        // in that case.
                        if (!TextUtils.isEmpty(payReqRespBean.getParams())) {
                            mView.callAliPay(payReqRespBean.getParams());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * 微信支付
     *
     * @param amount 金额
     */
    @Override
    public void reqWXPay(float amount, int id) {
        PayReqBean payReqBean = new PayReqBean();
        payReqBean.setAmount(amount);
        payReqBean.setBizId(String.valueOf(id));
        // Body and subject are the selected community name followed by a fixed suffix.
        payReqBean.setBody(UserInfoUtil.getInstance().getSelectCommunity()+"_储值车收入_储值车收入");
        payReqBean.setSubject(UserInfoUtil.getInstance().getSelectCommunity()+"_储值车收入_储值车收入");
        payReqBean.setDevice("ANDROID");
        payReqBean.setChannelId("WEIXIN_APPV3");

        Disposable disposable = mDataManager.reqWXPay(payReqBean)
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<PayReqRespBean>(mView) {
                    @Override
                    public void onNext(PayReqRespBean payReqRespBean) {
                        //params为拉起微信支付SDK的必要参数
                        if (!TextUtils.isEmpty(payReqRespBean.getParams()) && !TextUtils.isEmpty(payReqRespBean.getTradeOrderId())) {
                            // Both params and trade order id must be non-empty. Params is then
                            // parsed as JSON into the WeChat parameter bean; a parse failure is
                            // caught and printed without notifying the view.
                            try {
                                WeChatPayParamBean wxPayParamBean = new Gson().fromJson(payReqRespBean.getParams(), WeChatPayParamBean.class);
                                if (wxPayParamBean != null && payReqRespBean.getTradeOrderId() != null) {
                                    toWxPay(payReqRespBean.getTradeOrderId(), wxPayParamBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * 调起微信支付SDK
     *
     * @param orderId      业务请求ID - 订单号
     * @param wxPayParamBean 微信支付参数
     */
    @Override
    public void toWxPay(String orderId, WeChatPayParamBean wxPayParamBean) {
        // Uses the app-wide WeChat API instance. sendReq hands the request to WeChat, and this
        // method returns without waiting for a payment result.
        IWXAPI api = App.getInstance().getWXApi();
        PayReq payReq = new PayReq();
        payReq.appId = wxPayParamBean.getAppid();
        payReq.partnerId = wxPayParamBean.getPartnerid();
        // The package field is the fixed "Sign=WXPay" value that WeChat's app payment expects. The
        // other fields are copied unchanged from the server's parameters, so they must match
        // exactly what the server signed.
        payReq.packageValue = "Sign=WXPay";
        payReq.prepayId = wxPayParamBean.getPrepayid();
        payReq.nonceStr = wxPayParamBean.getNoncestr();
        payReq.timeStamp = wxPayParamBean.getTimestamp();
        payReq.sign = wxPayParamBean.getSign();
        //跳转到微信支付页面
        api.sendReq(payReq);
    }
}
