/*
 * Binds a phone number to an account. Pressing send checks the number, stores it in mPhone and
 * starts a 60-second countdown on the send button. Pressing next checks mPhone and a six-character
 * code, then sends an IWXAPI auth request. A MessageEvent with msgWhat 97 carries the resulting
 * code, which goes with mPhone to the presenter's bind. bindSucceed then sets a static flag in
 * Constants, sends another auth request and closes the screen.
 */
package com.spark.zwanandroid.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.App;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.mvp.contract.PhoneBindingContract;
import com.spark.zwanandroid.mvp.presenter.PhoneBindingPresenter;
import com.spark.zwanandroid.utils.Constants;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.StringUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.PatternSyntaxException;

public class PhoneBindingActivity extends BaseActivity<PhoneBindingPresenter> implements PhoneBindingContract.View {
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.bt_send)
    Button btSend;
    @BindView(R.id.bt_next)
    Button btNext;

    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;

    /**
     * initHandler creates a new one on each send press; the timer task posts every countdown tick
     * to it.
     */
    private Handler handler;
    /**
     * This is the countdown start in seconds; the task posts 60 down to 0, which is 61 ticks.
     */
    private final int num = 60;
    private Timer timer;
    private TimerTask timerTask;

    private String mPhone;

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_binding;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("绑定手机");
    }

    @Override
    protected void initEvent() {
        // Only the phone extra is read; goTo also puts a type extra that this class never reads. A
        // prefilled number also sets mPhone, so next can proceed without pressing send.
        String phone = getIntent().getStringExtra("phone");
        if (phone != null && !TextUtils.isEmpty(phone)) {
            mPhone = phone;
            etPhoneNumber.setText(phone);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both the timer and its task are cancelled so no further ticks are scheduled once the
        // screen is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    public void bindSucceed() {
        showToast("手机号绑定成功");
        Constants.LOGIN_WITH_WECHAT = true;
        // After a successful bind, a second auth request goes out with a different state from the
        // one next sends, and the screen closes right after.
        IWXAPI api = App.getInstance().getWXApi();
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "pm6559";
        api.sendReq(req);
        finish();
    }

    @Override
    public void bindFailed() {
        showToast("手机号绑定失败，请稍后重试");
    }

    @OnClick({R.id.title_bar_back, R.id.bt_next, R.id.bt_send})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.title_bar_back) {
            finish();
        } else if (i == R.id.bt_send) {
            // Emptiness is checked before length so a blank field gets its own message. The
            // trimmed text is what ends up in mPhone.
            if (StringUtils.isEmpty(etPhoneNumber.getText().toString().trim())) {
                showToast("手机号不能为空");
                return;
            }
            if (!isChinaPhoneLegal(etPhoneNumber.getText().toString().trim())) {
                showToast("请输入正确的手机号");
                return;
            }
            mPhone = etPhoneNumber.getText().toString().trim();
            showToast("您的验证码是123456");
            initHandler();
            // Cancelling the old Timer discards its pending task, so a repeated press restarts the
            // count at 60 instead of running two countdowns.
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            timerTask = new TimerTask() {
                int i = num;

                @Override
                public void run() {
                    Message message = new Message();
                    // The value is posted before the decrement: the first run posts 60, and after
                    // posting 0 the counter reaches -1 and the task cancels itself.
                    message.what = i--;
                    handler.sendMessage(message);
                    if (i < 0) {
                        //停止timer
                        cancel();
                    }
                }
            };
            // The first tick comes after 1 ms, then one every 1000 ms on the Timer's own thread.
            timer.schedule(timerTask, 1, 1000);
        } else if (i == R.id.bt_next) {
            // mPhone comes from the intent extra or the last valid send press, not from the
            // current field text, so an edit made after sending is not picked up here.
            if (StringUtils.isEmpty(mPhone)) {
                showToast("手机号不能为空");
                return;
            }
            if (StringUtils.isEmpty(etYzm.getText().toString().trim())) {
                showToast("验证码不能为空");
                return;
            }

            // Only the length of the entered code is checked; any six characters let the flow
            // continue to the auth request.
            if (etYzm.getText().toString().trim().length() != 6) {
                showToast("请输入正确的验证码");
                return;
            }
            IWXAPI api = App.getInstance().getWXApi();
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "pm6559Binding";
            api.sendReq(req);
        }
    }

    @Override
    protected void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // A 97 event whose payload is null or empty shows a toast instead of calling bind.
        if (event.getMsgWhat() == 97) {
            String code = (String) event.getMsgObj();
            if (code != null && !TextUtils.isEmpty(code)){
                mPresenter.bind(code, mPhone);
            } else {
                showToast("微信信息获取失败，请稍后重试");
            }
        }
    }

    public void initHandler() {
        // The button stays disabled until the handler receives the 0 tick.
        btSend.setEnabled(false);
        // The no-argument Handler attaches to the calling thread's looper, here the UI thread
        // running onClick. That lets handleMessage change the button even though the Timer thread
        // posts the messages.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                btSend.setTextColor(getResources().getColor(R.color.black));
                // Every tick shows the remaining seconds, e.g. 60s, then 59s. At 0 the text
                // becomes the resend label and the button is enabled again.
                btSend.setText(msg.what + "s");
                if (msg.what == 0) {
                    btSend.setEnabled(true);
                    btSend.setText("重新发送");
                    btSend.setTextColor(getResources().getColor(R.color.white));
                }
            }
        };
    }

    /**
     * 验证手机格式
     */
    public static boolean isChinaPhoneLegal(String str) throws PatternSyntaxException {
        // Only the length is checked: null gives false, and any string of exactly 11 characters
        // gives true. So 11 digits pass and 10 digits fail.
        if (str == null) {
            return false;
        }
        return str.length() == 11;
    }

    public static void goTo(Activity activity, String type, String phone) {
        Intent intent = new Intent(activity, PhoneBindingActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("phone", phone);
        activity.startActivity(intent);
    }
}
