/*
 * Collects the old and new password, checks them locally and passes them to UpdatePwdPresenter,
 * which is injected through activityInject. The presenter reports back through updateSuccess from
 * UpdatePwdContract.View. ButterKnife binds the views before initView sets the title. Clicks on
 * the back arrow and on the confirm button both arrive in onClick, which tells them apart by view
 * id.
 */
package com.spark.zwanandroid.ui.system;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.UpdatePasswordBean;
import com.spark.zwanandroid.mvp.contract.UpdatePwdContract;
import com.spark.zwanandroid.mvp.presenter.UpdatePwdPresenter;
import com.spark.zwanandroid.ui.login.LoginActivity;

/**
 * 修改密码: the old password once and the new one twice. After a successful change the user is
 * logged out and has to log in again with the new password.
 */
public class UpdatePwdActivity extends BaseActivity<UpdatePwdPresenter> implements UpdatePwdContract.View {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password2)
    EditText etPassword2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_pwd;
    }

    @Override
    protected void activityInject() {
        // Fills mPresenter through the dagger component; it must be set before bt_sure is clicked,
        // since onClick calls it without a null check.
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("修改密码");
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.title_bar_back, R.id.bt_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.bt_sure:
                // All three values are trimmed, so surrounding spaces are not part of the password
                // and input made only of spaces counts as empty.
                String oldPwd = etPwd.getText().toString().trim();
                String newPwd = etPassword.getText().toString().trim();
                String confirmPwd = etPassword2.getText().toString().trim();
                if (TextUtils.isEmpty(oldPwd)) {
                    showToast("请输入原密码");
                    return;
                }
                if (TextUtils.isEmpty(newPwd)) {
                    showToast("请输入新密码");
                    return;
                }
                // The checks run in this order and only the first failure is shown. A blank
                // confirm field with a filled new password fails here as a mismatch.
                if (!newPwd.equals(confirmPwd)) {
                    showToast("两次输入的新密码不一致");
                    return;
                }
                UpdatePasswordBean bean = new UpdatePasswordBean();
                bean.setOldPassword(oldPwd);
                bean.setNewPassword(newPwd);
                mPresenter.updatePwd(bean);
                break;
        }
    }

    @Override
    public void updateSuccess(String msg) {
        // Same log-out as the settings screen: the saved login is dropped and every screen closes.
        showToast(msg);
        // Sets auth_login to false before leaving, so the stored flag no longer marks the user as
        // logged in.
        SPUtils.getInstance().put("auth_login", false);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The login screen is started before finishAllActivities closes the open screens, this one
        // included.
        startActivity(intent);
        ActivityUtils.finishAllActivities();
    }

    /**
     * Used by other screens to open this page; no extras are needed.
     */
    public static void goToPage(Activity activity) {
        activity.startActivity(new Intent(activity, UpdatePwdActivity.class));
    }
}
