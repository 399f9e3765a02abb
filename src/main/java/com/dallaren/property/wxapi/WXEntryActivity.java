/*
 * Handles callbacks from the WeChat SDK. The shared IWXAPI from App passes the launching intent
 * (onCreate) or any later intent (onNewIntent) to onReq or onResp. A successful auth response
 * becomes an EventBus MessageEvent whose id is chosen by the suffix of the auth state. A cancelled
 * or denied response shows a toast instead, and the activity then finishes.
 */
package com.dallaren.property.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import com.spark.zwanandroid.base.App;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private Button gotoBtn, regBtn, launchBtn, checkBtn, favButton, payBtn;
    /**
     * Shared SDK handle, taken from App in onCreate; onNewIntent relies on it being set there.
     */
    private IWXAPI api;

    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 使用App中共享的IWXAPI实例
        api = App.getInstance().getWXApi();

        api.handleIntent(getIntent(), this);
    }

    private void goToGetMsg() {

    }

    private void goToShowMsg(ShowMessageFromWX.Req showReq) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that a later getIntent() returns this newest intent rather
        // than the one that launched the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // The openId toast appears for every request type; only the two message commands get any
        // further handling.
        Toast.makeText(this, "openid = " + baseReq.openId, Toast.LENGTH_SHORT).show();
        switch (baseReq.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                goToGetMsg();
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                goToShowMsg((ShowMessageFromWX.Req) baseReq);
                break;
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only success, cancel and denial are handled; any other error code gets no feedback and
        // just reaches finish().
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                try {
                    // Any non-auth response fails this cast. The exception is caught and no event is
                    // posted; the activity still finishes after the switch.
                    SendAuth.Resp resp = ((SendAuth.Resp) baseResp);
                    String code = resp.code;
                    // 97：微信绑定，98：登录身份选定后取 token，96：微信登录
                    if (resp.state.endsWith("Binding")) {
                        EventBus.getDefault().post(new MessageEvent<String, Object, Object>(97, code));
                    } else if (resp.state.endsWith("Token")) {
                        EventBus.getDefault().post(new MessageEvent<String, Object, Object>(98, code));
                    } else {
                        EventBus.getDefault().post(new MessageEvent<String, Object, Object>(96, code));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtils.showToast("用户取消授权");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastUtils.showToast("用户拒绝授权");
                break;
        }
        // Closes the activity once the response is handled, including when the cast failed.
        finish();
    }

}
