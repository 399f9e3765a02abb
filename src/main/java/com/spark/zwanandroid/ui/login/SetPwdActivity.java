/*
 * Final step of registration or password reset: the user types a password twice, and the screen
 * checks it and sends it through SetPwdPresenter with the phone number and verification code. The
 * "type" extra sets the mode. "forget" calls forgetPwd and returns to LoginActivity on success;
 * any other value calls register and then opens RoomConfirmActivity. goToPage is the entry point
 * that supplies all four extras read in initView.
 */
package com.spark.zwanandroid.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.RegisterBean;
import com.spark.zwanandroid.mvp.contract.SetPwdContract;
import com.spark.zwanandroid.mvp.presenter.SetPwdPresenter;
import com.spark.zwanandroid.ui.owner.RoomConfirmActivity;
import com.spark.zwanandroid.utils.ActivityUtils;
import com.spark.zwanandroid.utils.StringUtils;

public class SetPwdActivity extends BaseActivity<SetPwdPresenter> implements SetPwdContract.View {
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_confirm)
    EditText etPwdConfirm;
    @BindView(R.id.bt_register)
    Button btRegister;

    private String phone;
    private String type;

    /**
     * True only when type is "forget"; set once in initView and used to choose the presenter call.
     */
    private boolean mIsFroget;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pwd;
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // All extras are read here, and type must be non-null because equals is called on it
        // below.
        type = getIntent().getStringExtra("type");
        phone = getIntent().getStringExtra("phone");
        mValidCode = getIntent().getStringExtra("validcode");
        mValidDodeId =  getIntent().getStringExtra("validcodeId");
        // contentEquals and the later equals give the same answer for this literal, so mIsFroget
        // and the button label always agree.
        mIsFroget = "forget".contentEquals(type);
        titleBarTitle.setText("设置密码");
        if (type.equals("forget")) {
            btRegister.setText("确定");
        } else {
            btRegister.setText("注册");
        }
    }

    @Override
    protected void initEvent() {
    }


    public static void goToPage(Activity activity, String type, String phone, String validCode, String validDodeId){
        Intent intent = new Intent(activity, SetPwdActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("phone",phone);
        intent.putExtra("validcode",validCode);
        intent.putExtra("validcodeId",validDodeId);
        activity.startActivity(intent);
    }

    @OnClick({R.id.title_bar_back, R.id.bt_register})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.bt_register:
                // Checks run in order and stop at the first failure: empty password, empty
                // confirmation, mismatch, then format. Every comparison uses trimmed text.
                if (StringUtils.isEmpty(etPwd.getText().toString().trim())) {
                    showToast("密码不能为空");
                    return;
                }
                if (StringUtils.isEmpty(etPwdConfirm.getText().toString().trim())) {
                    showToast("确认密码不能为空");
                    return;
                }
                if (!etPwd.getText().toString().trim().equals(etPwdConfirm.getText().toString().trim())) {
                    showToastLong("两次密码不一致");
                    return;
                }
                // The password must be 6 to 20 characters, letters and digits only, with at least
                // one uppercase letter, one lowercase letter and one digit. "Abc123" passes,
                // "abc123" fails for lack of an uppercase letter, and "Abc_12" fails on the
                // underscore. On failure both fields are cleared.
                if (!etPwd.getText().toString().trim().matches("^(?=.*[A-Z])(?=.*[a-z])(?=.*[0-9])[a-zA-Z0-9]{6,20}$")) {
                    showToastLong("密码应为6至20位小写字母, 大写字母和数字的组合");
                    etPwd.setText("");
                    etPwdConfirm.setText("");
                    return;
                }
                // The trimmed password is sent, so leading or trailing spaces typed by the user
                // never reach the presenter.
                RegisterBean registerBean = new RegisterBean();
                registerBean.setMobile(phone);
                registerBean.setPassword(etPwd.getText().toString().trim());
                registerBean.setValidcode(mValidCode);
                registerBean.setValidcodeId(mValidDodeId);
                if (mIsFroget){
                    mPresenter.forgetPwd(registerBean);
                }else {
                    mPresenter.register(registerBean);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void registerSuccess() {
        // registerSuccess serves both modes. In forget mode, CLEAR_TOP returns to an existing
        // LoginActivity and removes the activities above it, and this screen is finished through
        // ActivityUtils.
        if (type.equals("forget")) {
            Intent intent = new Intent(SetPwdActivity.this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            ActivityUtils.getInstance().finishActivity(this);
        } else {
            // A new registration goes on to room confirmation and closes this screen.
            RoomConfirmActivity.goToPage(this);
            finish();
        }
    }

    @Override
    public void changePwdSuccess() {
        showToast("密码重置成功，请重新登录");
        // The session is logged out through the data manager before the login screen is shown.
        mPresenter.getDataManager().logout();
        Intent intent = new Intent(SetPwdActivity.this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        ActivityUtils.getInstance().finishActivity(this);
    }
    /**
     * Verification code and its id from the intent extras, sent in the RegisterBean with the
     * password.
     */
    private String mValidCode;
    private String mValidDodeId;
}
