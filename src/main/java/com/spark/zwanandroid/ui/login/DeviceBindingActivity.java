/*
 * Binds a device to a phone number through an SMS code. Tapping send checks the number and asks
 * the presenter for a code. When the presenter reports a non-empty code id, the activity stores it
 * and starts a once-a-second countdown: a Timer thread posts messages to a Handler that relabels
 * the send button. Submitting checks the phone and a six-character code and passes both, with the
 * stored id, to the presenter's resetDevice. The timer, task, handler and code id are shared
 * across these callbacks, and onDestroy cancels the timer.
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
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.RegisterUserBean;
import com.spark.zwanandroid.model.beans.ValidCodeDTO;
import com.spark.zwanandroid.model.beans.user.UserPhoneDTO;
import com.spark.zwanandroid.mvp.contract.RegisterContract;
import com.spark.zwanandroid.mvp.presenter.RegisterPresenter;
import com.spark.zwanandroid.utils.StringUtils;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.PatternSyntaxException;

public class DeviceBindingActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;

    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.btn_send)
    Button btnSend;

    private Timer timer;
    private TimerTask timerTask;
    /**
     * Starting count for each countdown; with the task below it gives button labels from 60s down
     * to 0s.
     */
    private final int num = 60;//验证码间隔时间60秒
    private Handler handler;
    /**
     * Code id from the last successful send; cleared to empty after a failed send and sent as it
     * stands on submit.
     */
    private String mValidCodeId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_binding;
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("设备绑定");
    }

    @Override
    protected void initEvent() {

    }

    /**
     * 验证码倒计时，按钮显示剩余秒数
     */
    public void initHandler() {
        // The button stays disabled until the 0 message arrives, which blocks a second send during
        // a countdown; a fresh handler is built on every successful send.
        btnSend.setEnabled(false);
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                btnSend.setTextColor(getResources().getColor(R.color.black));
                btnSend.setText(msg.what + "s");
                // The 0 message is the last one sent, so it turns the button back into a white
                // resend action; every earlier message shows the remaining seconds in black.
                if (msg.what == 0) {
                    btnSend.setEnabled(true);
                    btnSend.setText("重新发送");
                    btnSend.setTextColor(getResources().getColor(R.color.white));
                }
            }
        };
    }

    @OnClick({R.id.title_bar_back, R.id.btn_send, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.btn_send:
                String phone = etPhoneNumber.getText().toString().trim();
                if (StringUtils.isEmpty(phone)) {
                    showToast("手机号不能为空");
                    return;
                }
                // Only the length is checked, so any 11-character string passes.
                if (!isChinaPhoneLegal(phone)) {
                    showToast("请输入正确的手机号");
                    return;
                }
                ValidCodeDTO bean = new ValidCodeDTO(phone, "555", "5");
                // The countdown does not start here; it waits for sendValidCodeSuccess to report a
                // code id.
                mPresenter.sendValidCode(bean);
                break;
            case R.id.btn_submit:
                toBinding();
                break;
        }
    }

    /**
     * 提交绑定
     */
    private void toBinding() {
        String phone = etPhoneNumber.getText().toString().trim();
        String yzm = etYzm.getText().toString().trim();

        if (StringUtils.isEmpty(phone)) {
            showToast("手机号不能为空");
            return;
        }
        if (!isChinaPhoneLegal(phone)) {
            showToast("请输入正确的手机号");
            return;
        }
        if (StringUtils.isEmpty(yzm)) {
            showToast("验证码不能为空");
            return;
        }
        // Exactly six characters are required; the content is not checked for digits.
        if (yzm.length() != 6) {
            showToast("请输入正确的验证码");
            return;
        }

        // The id goes out as stored: null if no send has succeeded yet, empty if the last send
        // failed.
        UserPhoneDTO bean = new UserPhoneDTO(null, phone, yzm, phone, mValidCodeId);
        mPresenter.resetDevice(bean);
    }


    // 跳转到当前页面
    public static void goToPage(Activity mContext) {
        Intent intent = new Intent(mContext, DeviceBindingActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void sendValidCodeSuccess(String validCodeId) {
        // With no id there is nothing to submit against, so the button keeps its state and no
        // countdown starts.
        if (TextUtils.isEmpty(validCodeId)) {
            return;
        }
        mValidCodeId = validCodeId;
        initHandler();
        // Cancelling any earlier timer stops two countdowns from posting to the same button.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            int i = num;

            @Override
            public void run() {
                Message message = new Message();
                // The message carries the current count, then the count drops by one. Starting at
                // 60, the messages are 60, 59 … 0; after posting 0, i is -1 and the task cancels
                // itself about 60 seconds after it started.
                message.what = i--;
                handler.sendMessage(message);
                if (i < 0) {
                    cancel();
                }
            }
        };
        // First tick after 1 ms, then one every 1000 ms.
        timer.schedule(timerTask, 1, 1000);
    }

    @Override
    public void sendValidCodeFailed() {
        mValidCodeId = "";
    }

    @Override
    public void registerSuccess(RegisterUserBean bean) {

    }

    @Override
    public void registerFailed(String msg) {

    }

    @Override
    public void resetSuccess() {
        showToast("绑定成功");
        finish();
    }


    /**
     * 验证手机号：只校验长度为11位
     */
    public static boolean isChinaPhoneLegal(String str) throws PatternSyntaxException {
        if (str == null) {
            return false;
        }
        // Null gives false; any other string is accepted exactly when its length is 11.
        if (str.length() == 11) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks so no countdown messages reach the handler after the screen is
        // destroyed.
        if (null != timer) {
            timer.cancel();
        }
        if (null != timerTask) {
            timerTask.cancel();
        }
    }
}
