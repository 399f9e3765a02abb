package com.dallaren.property.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.spark.zwanandroid.base.App;
import com.spark.zwanandroid.constant.EventBusConstant;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the WeChat Pay result for the pay requests that DjfPresenter, RechargePresenter and the
 * service tab hand to the SDK, and posts it as EVENT_BUS_PAY_STATE: "1" when WeChat reports the
 * payment done, "0" otherwise. The bill list reloads on "1"; the service tab hands the value to its
 * page's payResult.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = App.getInstance().getWXApi();
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            boolean paid = baseResp.errCode == BaseResp.ErrCode.ERR_OK;
            if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtils.showToast("支付已取消");
            } else if (!paid) {
                ToastUtils.showToast("支付失败");
            }
            EventBus.getDefault().post(new MessageEvent<String, Object, Object>(EventBusConstant.EVENT_BUS_PAY_STATE, paid ? "1" : "0"));
        }
        finish();
    }
}
