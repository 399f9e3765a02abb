/*
 * Runs one screen in two modes chosen by the type extra: registration, which shows the password
 * fields, tips and agreement row, and forgot-password. In both modes send asks the presenter for a
 * code. When sendValidCodeSuccess returns an id, it is stored and a Timer posts a 114 MessageEvent
 * every second, which onMessageEvent turns into a countdown on the send button. Next either
 * validates everything and calls register, or passes the phone, code and id to SetPwdActivity.
 */
package com.spark.zwanandroid.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.RegisterBean;
import com.spark.zwanandroid.model.beans.RegisterUserBean;
import com.spark.zwanandroid.model.beans.ValidCodeDTO;
import com.spark.zwanandroid.mvp.contract.RegisterContract;
import com.spark.zwanandroid.mvp.presenter.RegisterPresenter;
import com.spark.zwanandroid.ui.common.CommunitySelectActivity;
import com.spark.zwanandroid.ui.common.WebActivity;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.StringUtils;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.PatternSyntaxException;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_password2)
    EditText et_password2;
    @BindView(R.id.bt_send)
    Button btSend;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.agree_radio)
    CheckBox agreeRadio;

    private Timer timer;
    private TimerTask timerTask;

    /**
     * Holds the raw type extra, which is passed on to SetPwdActivity in forgot-password mode.
     */
    private String type;
    private final int num = 60;

    /**
     * True only when the type extra equals register. It chooses the visible fields, the flag sent
     * with the code request and the path that next takes.
     */
    private boolean mIsRegister;
    /**
     * sendValidCodeSuccess sets it, and a failed send resets it to an empty string. It stays null
     * if no code was ever requested. Both register and the forgot-password step send it on.
     */
    private String mValidCodeId;

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        mIsRegister = "register".contentEquals(type);
        if (mIsRegister) {
            titleBarTitle.setText("注册");
            btNext.setText("注册");
            et_password.setVisibility(View.VISIBLE);
            et_password2.setVisibility(View.VISIBLE);
            tvTips.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
        } else {
            titleBarTitle.setText("忘记密码");
        }
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.title_bar_back, R.id.bt_next, R.id.bt_send, R.id.tv_privacy_policy, R.id.tv_user_agreement})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.title_bar_back) {
            finish();
        } else if (i == R.id.bt_send) {
            String phone = etPhoneNumber.getText().toString().trim();
            if (StringUtils.isEmpty(phone)) {
                showToast("手机号不能为空");
                return;
            }
            if (!isChinaPhoneLegal(phone)) {
                showToast("请输入正确的手机号");
                return;
            }
            // The third argument is "0" in register mode and "1" otherwise. The countdown does not
            // start here; it starts only when the presenter reports success with a non-empty id.
            ValidCodeDTO dto = new ValidCodeDTO(phone, "111", mIsRegister ? "0" : "1");
            mPresenter.sendValidCode(dto);
        } else if (i == R.id.bt_next) {
            if (mIsRegister) {
                toRegister();
            } else {
                // Forgot-password mode checks only the phone; the code text and mValidCodeId are
                // passed on as they are, and this screen closes once SetPwdActivity is started.
                if (StringUtils.isEmpty(etPhoneNumber.getText().toString().trim())) {
                    showToast("手机号不能为空");
                    return;
                }
                if (!isChinaPhoneLegal(etPhoneNumber.getText().toString().trim())) {
                    showToast("请输入正确的手机号");
                    return;
                }
                SetPwdActivity.goToPage(this, type, etPhoneNumber.getText().toString(), etYzm.getText().toString().trim(), mValidCodeId);
                finish();
            }
        }else if (i == R.id.tv_privacy_policy) {
            // Both agreement pages open in WebActivity, with the app name appended as a query
            // parameter.
            WebActivity.goToPage(this, "隐私政策", "https://h5.example/app-h5/#/privacy-agreement?name=" + getString(R.string.app_name));
        }else if (i == R.id.tv_user_agreement) {
            WebActivity.goToPage(this, "用户协议", "https://h5.example/app-h5/#/user-agreement?name=" + getString(R.string.app_name));
        }
    }

    private void toRegister() {
        // The checks run in a fixed order: empty fields first, then phone length, code length,
        // password pattern, password match and agreement. The first failure shows its message and
        // stops.
        if (StringUtils.isEmpty(etPhoneNumber.getText().toString().trim())) {
            showToast("手机号不能为空");
            return;
        }
        if (StringUtils.isEmpty(etYzm.getText().toString().trim())) {
            showToast("验证码不能为空");
            return;
        }
        if (StringUtils.isEmpty(et_password.getText().toString().trim())) {
            showToast("密码不能为空");
            return;
        }
        if (StringUtils.isEmpty(et_password2.getText().toString().trim())) {
            showToast("再次确认输入的密码不能为空");
            return;
        }
        if (!isChinaPhoneLegal(etPhoneNumber.getText().toString().trim())) {
            showToast("请输入正确的手机号");
            return;
        }
        if (etYzm.getText().toString().trim().length() != 6) {
            showToast("请输入正确的验证码");
            return;
        }
        // The lookaheads require at least one uppercase letter, one lowercase letter and one
        // digit. The body allows only letters and digits, 6 to 20 long. Abc123 passes, abc123
        // fails for lack of an uppercase letter, and Abc_123 fails on the underscore.
        String regex = "^(?=.*[A-Z])(?=.*[a-z])(?=.*[0-9])[a-zA-Z0-9]{6,20}$";
        if (!et_password.getText().toString().trim().matches(regex)) {
            showToastLong("密码应为6至20位小写字母, 大写字母和数字的组合");
            // A failed pattern or a mismatch clears both password fields, so they are entered
            // again together.
            et_password.setText("");
            et_password2.setText("");
            return;
        }
        if (!et_password.getText().toString().trim().equals(et_password2.getText().toString().trim())) {
            showToastLong("两次密码输入不一致");
            et_password.setText("");
            et_password2.setText("");
            return;
        }
        if (!agreeRadio.isChecked()){
            showToastLong("请同意用户协议和隐私政策");
            return;
        }
        RegisterBean bean = new RegisterBean(etPhoneNumber.getText().toString().trim(), et_password.getText().toString().trim(), etYzm.getText().toString().trim(), mValidCodeId);
        mPresenter.register(bean);
    }

    @Override
    public void sendValidCodeSuccess(String validCodeId) {
        // An empty id leaves the button enabled and starts no countdown.
        if (TextUtils.isEmpty(validCodeId)) {
            return;
        }
        btSend.setEnabled(false);
        mValidCodeId = validCodeId;
        // Cancelling the old Timer discards its pending task, so a second success restarts the
        // count rather than running two countdowns.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            int i = num;

            @Override
            public void run() {
                // The decrement comes before posting: events carry 59 down to 0, 60 in all, and
                // the task cancels itself after posting 0.
                i--;
                // Each tick leaves the Timer thread as an EventBus event, which onMessageEvent
                // recognises by its 114 code.
                EventBus.getDefault().post(new MessageEvent<>(114, i));
                if (i <= 0) {
                    //停止timer
                    cancel();
                }
            }
        };
        timer.schedule(timerTask, 1, 1000);
    }

    @Override
    protected void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.getMsgWhat() == 114) {
            // The payload is the Integer posted by the timer task. The button shows e.g. 42s; at 0
            // it is re-enabled with the resend label.
            int sec = (Integer) event.getMsgObj();
            btSend.setTextColor(getResources().getColor(R.color.black));
            btSend.setText(sec + "s");
            if (sec == 0) {
                btSend.setEnabled(true);
                btSend.setText("重新发送");
                btSend.setTextColor(getResources().getColor(R.color.white));
            }
        }
    }

    @Override
    public void sendValidCodeFailed() {
        // Only the id is reset; the button state and any running countdown are left as they were.
        mValidCodeId = "";
    }

    @Override
    public void registerSuccess(RegisterUserBean bean) {
        // The countdown is stopped first, whether or not the result can be used.
        doTimeCancel();
        if (bean == null) {
            showToast("注册失败");
            return;
        }

        // A result whose isExit is "1" opens CommunitySelectActivity with the user id and leaves
        // this screen open; any other value closes it.
        if ("1".equals(bean.getIsExit())) {
            //多个业委会需要选择
            CommunitySelectActivity.goToPage(mActivity, bean.getUserId());
        } else {
            finish();
        }
    }

    @Override
    public void registerFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void resetSuccess() {

    }

    /**
     * 验证手机格式
     */
    public static boolean isChinaPhoneLegal(String str) throws PatternSyntaxException {
        // Only the length is checked: null gives false, and exactly 11 characters gives true.
        if (str == null) {
            return false;
        }
        return str.length() == 11;
    }

    /**
     * Cancels both without nulling them; repeated calls only cancel again, which Timer and
     * TimerTask allow.
     */
    private void doTimeCancel() {
        if (timer != null) {
            timer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        doTimeCancel();
        super.onDestroy();
    }

    /**
     * The type string decides the mode: "register" gives registration, and any other value gives
     * forgot-password.
     */
    public static void goToPage(Activity activity, String type) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
}
