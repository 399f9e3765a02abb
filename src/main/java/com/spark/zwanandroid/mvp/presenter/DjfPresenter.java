/*
 * Shows the to-pay bill list for the current user's community and room, and starts WeChat payment
 * for the chosen bills. List paging shares mCurrentPage and mIsRefresh: refreshLayout resets them
 * to page one, loadMore advances the page, and the error handler steps it back on a failed
 * loadMore. A pay request sends the joined bill ids to the server; if the reply carries WeChat
 * parameters rather than "success", toPay turns them into an SDK PayReq and sends it through the
 * app's IWXAPI.
 */
package com.spark.zwanandroid.mvp.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.spark.zwanandroid.base.App;
import com.spark.zwanandroid.base.presenter.BasePresenter;
import com.spark.zwanandroid.model.DataManager;
import com.spark.zwanandroid.model.beans.common.CommonPagedDataBean;
import com.spark.zwanandroid.model.beans.pay.PayReqBean;
import com.spark.zwanandroid.model.beans.pay.PayReqRespBean;
import com.spark.zwanandroid.model.beans.pay.ToPayRespBean;
import com.spark.zwanandroid.model.beans.pay.WeChatPayParamBean;
import com.spark.zwanandroid.model.http.control.BaseObserver;
import com.spark.zwanandroid.mvp.contract.DjfContract;
import com.spark.zwanandroid.utils.PayKTHelper;
import com.spark.zwanandroid.utils.RxUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.List;

import javax.inject.Inject;

public class DjfPresenter extends BasePresenter<DjfContract.View> implements DjfContract.Presenter {
    /**
     * Page to fetch next, starting at 1; only refreshLayout, loadMore and a failed loadMore change
     * it.
     */
    private int mCurrentPage = 1;


    /**
     * True for a reset to the first page, false while loading further pages; passed to the view
     * with every list result.
     */
    private boolean mIsRefresh = true;

    @Inject
    public DjfPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void refreshLayout(boolean isShowStatusView) {
        mIsRefresh = true;
        mCurrentPage = 1;
        getListData(isShowStatusView);
    }

    @Override
    public void getListData(boolean isShowStatusView) {
        // Page size 1000 with the fixed "1" argument; community and room ids are read from
        // UserInfoUtil at call time, not captured when the presenter is built.
        addSubscribe(mDataManager.getToPayList(UserInfoUtil.getInstance().getCommunityId(), mCurrentPage, 1000, "1", UserInfoUtil.getInstance().getRoomId())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<CommonPagedDataBean<ToPayRespBean>>(mView, isShowStatusView ) {
                    @Override
                    public void onNext(CommonPagedDataBean<ToPayRespBean> listData) {
                        if( listData.getRecords() == null ){
                            // A reply without records goes through the same path as a network
                            // failure, including the page step-back below.
                            onError( null );
                        }else {
                            // The empty view appears only for a first-page load that shows status
                            // views; an empty later page still reaches showListData.
                            if (isShowStatusView && mCurrentPage == 1 && listData.getRecords().isEmpty() ) {
                                mView.showEmpty();
                            }else {
                                mView.showListData(listData, mIsRefresh);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Error UI only for a first-page load with status views; a failed loadMore
                        // shows nothing here.
                        if(isShowStatusView && mCurrentPage == 1) {
                            mView.showError();
                        }
                        // A failed loadMore steps the page back so the next loadMore asks for it again.
                        if (!mIsRefresh && mCurrentPage > 1) {
                            mCurrentPage--;
                        }
                    }

                }));
    }


    @Override
    public void loadMore() {
        mIsRefresh = false;
        // The page advances before the request. Example: from page 2, loadMore asks for page 3; if
        // that fails the error handler returns it to 2, so the next loadMore asks for 3 again.
        mCurrentPage++;
        getListData(false);
    }

    @Override
    public void reqWXPay(float amout, List<Integer> ID,String costType) {
        PayReqBean bean = new PayReqBean();
        // Joins the non-null ids with a leading comma that substring(1) then strips. Example: [5,
        // null, 9] builds ",5,9", giving bizId "5,9".
        StringBuilder stringBuilder = new StringBuilder();
        for (Integer id : ID) {
            if (id != null) {
                stringBuilder.append(",");
                stringBuilder.append(id);
            }
        }
        bean.setBizId(stringBuilder.substring(1));
        bean.setAmount(amout);
        bean.setBizType("2");
        // Body and subject carry the same label, derived from costType.
        bean.setBody(PayKTHelper.Companion.getCostTypeStr(costType));
        bean.setSubject(PayKTHelper.Companion.getCostTypeStr(costType));
        bean.setDevice("ANDROID");
        bean.setChannelId("WEIXIN_APPV3");
        addSubscribe(mDataManager.reqWXPay(bean).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .filter(articleListData -> mView != null)
                .subscribeWith(new BaseObserver<PayReqRespBean>(mView) {
                    @Override
                    public void onNext(PayReqRespBean payReqRespBean) {
                        // Both params and trade order id must be non-empty, otherwise the reply is
                        // dropped without any view callback.
                        if (!TextUtils.isEmpty(payReqRespBean.getParams()) && !TextUtils.isEmpty(payReqRespBean.getTradeOrderId())) {
                            try {
                                // The literal "success" in params means no client payment step is
                                // needed, so the view is told at once.
                                if ("success".equals(payReqRespBean.getParams())) {
                                    mView.paySuccess();
                                } else {
                                    // Any other params value is parsed as JSON into the WeChat
                                    // parameter set; a parse failure lands in the catch below and
                                    // only prints a stack trace.
                                    WeChatPayParamBean paramBean = new Gson().fromJson(payReqRespBean.getParams(), WeChatPayParamBean.class);
                                    if (paramBean != null && payReqRespBean.getTradeOrderId() != null) {
                                        toPay(payReqRespBean.getTradeOrderId(), paramBean);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }

    @Override
    public void toPay(String tradeOrderId, WeChatPayParamBean paramBean) {
        // Copies the server-supplied fields into the WeChat SDK request one for one; only
        // packageValue is fixed, as "Sign=WXPay".
        IWXAPI wxapi = App.getInstance().getWXApi();
        PayReq req = new PayReq();
        req.appId = paramBean.getAppid();
        req.partnerId = paramBean.getPartnerid();
        req.packageValue = "Sign=WXPay";
        req.prepayId = paramBean.getPrepayid();
        req.nonceStr = paramBean.getNoncestr();
        req.timeStamp = paramBean.getTimestamp();
        req.sign = paramBean.getSign();
        // Logs the full request, signature included, as JSON under the "http" tag before sending.
        Log.e("http", new Gson().toJson(req));
        wxapi.sendReq(req);
    }
}
