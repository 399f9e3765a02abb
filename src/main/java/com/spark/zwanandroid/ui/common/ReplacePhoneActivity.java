/*
 * Screen for replacing the account's phone number: it shows the stored number, reveals an entry
 * panel on demand, asks the presenter to send a verification code to a new number and, after a
 * confirm dialog, submits old number, new number, entered code and the returned code id. A
 * successful send starts a Timer whose task posts a countdown to a Handler that relabels the send
 * button each second and re-enables it at zero. Results come back through the
 * ReplacePhoneContract.View callbacks; a successful update restarts at login and finishes every
 * activity, and onDestroy stops the countdown.
 */
package com.spark.zwanandroid.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.ValidCodeDTO;
import com.spark.zwanandroid.model.beans.user.UserPhoneDTO;
import com.spark.zwanandroid.mvp.contract.ReplacePhoneContract;
import com.spark.zwanandroid.mvp.presenter.ReplacePhonePresenter;
import com.spark.zwanandroid.ui.login.LoginActivity;
import com.spark.zwanandroid.utils.StringUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.PatternSyntaxException;

/**
 * 类描述:更换手机号码
 */
public class ReplacePhoneActivity extends BaseActivity<ReplacePhonePresenter> implements ReplacePhoneContract.View {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.tv_telphone)
    TextView tvTelPhone;
    @BindView(R.id.rl_change_phone)
    RelativeLayout rlChangePhone;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.bt_send)
    Button btSend;
    /**
     * Code id from the last successful send; it goes into the update request and stays null until
     * a send succeeds.
     */
    private String mValidCodeId;
    private Handler handler;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Countdown start in seconds; the task posts 60 down to 0, so 61 ticks in all.
     */
    private final int num = 60;

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_replace_phone;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("更换手机号");
        // doChangePhone later reads this displayed text back as the old number.
        tvTelPhone.setText(UserInfoUtil.getInstance().getUserPhone());
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.title_bar_back, R.id.tv_replace_phone,R.id.btn_cancel, R.id.btn_save,R.id.bt_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_replace_phone:
                rlChangePhone.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_cancel:
                // Clearing both inputs before hiding the panel means reopening it never shows a
                // stale number or code.
                etPhoneNumber.setText(null);
                etYzm.setText(null);
                KeyboardUtils.hideSoftInput(this);
                rlChangePhone.setVisibility(View.GONE);
                break;
            case R.id.btn_save:
                // Only the positive button reaches doChangePhone; the negative branch does
                // nothing, so the dialog just closes.
                new MaterialDialog.Builder(this)
                        .title("提示")
                        .content("您目前的房屋车辆已经绑定此手机号，更换手机号可能会给您带来不必要的麻烦")
                        .positiveText("确认")
                        .negativeText("取消")
                        .onAny((dialog, which) -> {
                            if (which == DialogAction.POSITIVE) {
                                doChangePhone();
                            } else if (which == DialogAction.NEGATIVE) {
                            }
                        })
                        .show();
                break;
            case R.id.bt_send:
                // Trimmed first, so whitespace-only input counts as empty and is rejected before
                // any request.
                String phone = etPhoneNumber.getText().toString().trim();
                if(StringUtils.isEmpty(phone)){
                    showToast("手机号不能为空");
                    return;
                }
                if(!isChinaPhoneLegal(phone)){
                    showToast("请输入正确的手机号");
                    return;
                }

                // The arguments are passed as they stand; the answer arrives in
                // sendValidCodeSuccess or sendValidCodeFailed.
                ValidCodeDTO validCodeDTO = new ValidCodeDTO(phone,"111","4");
                mPresenter.sendValidCode(validCodeDTO);
                break;

        }
    }

    private void doChangePhone() {
        String phoneNum = tvTelPhone.getText().toString().trim();
        String phone = etPhoneNumber.getText().toString().trim();
        String YZM = etYzm.getText().toString().trim();
        // Only emptiness is checked here; the 11-character check runs only before a code is sent.
        if(StringUtils.isEmpty(phone)){
            showToast("手机号不能为空");
            return;
        }
        if(StringUtils.isEmpty(YZM)){
            showToast("验证码不能为空");
            return;
        }
        UserPhoneDTO userPhoneDTO = new UserPhoneDTO(UserInfoUtil.getInstance().getCommunityId(),phone,YZM,phoneNum,mValidCodeId);
        mPresenter.updatePhone(userPhoneDTO);
    }


    /**
     * Accepts any non-null string of exactly 11 characters: "12345678901" passes, a 10-character
     * string fails.
     */
    public static boolean isChinaPhoneLegal(String str)throws PatternSyntaxException {
        if(str == null){
            return false;
        }else{
            return str.length() == 11;
        }
    }

    @Override
    public void sendValidCodeSuccess(String validCode) {
        // An empty id returns early, so no countdown starts and the button stays enabled.
        if(TextUtils.isEmpty(validCode)){
            return;
        }
        mValidCodeId = validCode;
        initHandler();
        // Cancelling an earlier timer keeps a second send from running two countdowns on the same
        // button.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            // Each task has its own counter; what = i-- posts 60 first, and after posting 0 the
            // counter is -1, so the task cancels itself.
            int i = num;
            @Override
            public void run() {
                Message message = new Message();
                message.what = i --;
                handler.sendMessage(message);
                if (i < 0) {
                    cancel();
                }
            }
        };
        // A 1 ms delay shows "60s" almost at once, then one tick per 1000 ms on the Timer's own
        // thread; view changes go through the handler.
        timer.schedule(timerTask, 1, 1000);
    }

    @Override
    public void sendValidCodeFailed() {

    }

    public void initHandler() {
        // The button stays disabled for the whole countdown; the handler is rebuilt on every
        // successful send.
        btSend.setEnabled (false);
        // A Handler built without a Looper uses the calling thread's looper, so handleMessage runs
        // on that thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                btSend.setTextColor (getResources().getColor(R.color.black));
                btSend.setText (msg.what + "s");
                // At 0 the button is re-enabled with the resend label and white text, undoing the
                // black countdown text.
                if (msg.what == 0) {
                    btSend.setEnabled(true);
                    btSend.setText ("重新发送");
                    btSend.setTextColor (getResources().getColor(R.color.white));
                }
            }
        };
    }

    /*更换手机号成功*/
    @Override
    public void updatePhoneSuccess() {
        Intent intent = new Intent(this, LoginActivity.class);
        // Clearing the top, then finishing all activities, leaves the login screen as the only one
        // started.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        ActivityUtils.finishAllActivities();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping both the timer and its task keeps ticks from reaching the button after the
        // activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }

    }

    public static void goToPage(Activity activity) {
        Intent intent = new Intent(activity, ReplacePhoneActivity.class);
        activity.startActivity(intent);
    }
}
