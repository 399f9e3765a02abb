/*
 * Settings screen that shows the image cache size, opens the password-change, phone-change and
 * agreement pages, and clears the cache. After a confirmation dialog it either logs out or asks
 * the presenter to delete the account. A successful deletion comes back through
 * showUserDeleteSuccess and ends in the same logout path as the logout button.
 */
package com.spark.zwanandroid.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.mvp.contract.SystemContract;
import com.spark.zwanandroid.mvp.presenter.SystemPresenter;
import com.spark.zwanandroid.ui.login.LoginActivity;
import com.spark.zwanandroid.ui.system.UpdatePwdActivity;
import com.spark.zwanandroid.utils.GlideCacheUtil;
import com.spark.zwanandroid.utils.ToastUtils;

public class SystemActivity extends BaseActivity<SystemPresenter> implements SystemContract.View {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.tv_cache)
    TextView tvCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system;
    }

    @Override
    protected void activityInject() {
        // Fills mPresenter through the component's injector, which must happen before any click
        // uses the presenter.
        activityComponent.inject(this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        titleBarTitle.setText("设置");
        // The label starts with the size that GlideCacheUtil reports for this context.
        tvCache.setText(GlideCacheUtil.getInstance().getCacheSize(this));
    }

    @OnClick({R.id.tv_account, R.id.tv_account_remove, R.id.tv_user_agreement, R.id.tv_privacy_policy, R.id.tv_cache, R.id.bt_loginout, R.id.title_bar_back, R.id.tv_replace_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_account:
                UpdatePwdActivity.goToPage(this);
                break;
            case R.id.tv_account_remove:
                // Only the positive button starts deletion, and logout waits for
                // showUserDeleteSuccess.
                new MaterialDialog.Builder(this)
                        .title("您确认注销吗？")
                        .positiveText("确认")
                        .negativeText("取消")
                        .onAny((dialog, which) -> {
                            if (which == DialogAction.POSITIVE) {
                                mPresenter.doUserDelete();
                            }

                        })
                        .show();
                break;
            case R.id.tv_user_agreement:
                // The app name is appended as a name query parameter after the hash route; the
                // privacy page below is built the same way.
                WebActivity.goToPage(this, "用户协议", "https://h5.example/app-h5/#/user-agreement" + "?name=" + getString(R.string.app_name));
                break;

            case R.id.tv_privacy_policy:
                WebActivity.goToPage(this, "隐私政策", "https://h5.example/app-h5/#/privacy-agreement" + "?name=" + getString(R.string.app_name));
                break;
            case R.id.tv_cache:
                // The toast and the "0.0B" label are set before clearing, and a failed clear is
                // only printed, so the label can read zero while files remain.
                ToastUtils.showToast("缓存已清除");
                tvCache.setText("0.0B");
                try {
                    GlideCacheUtil.getInstance().clearImageAllCache(this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.bt_loginout:

                new MaterialDialog.Builder(this)
                        .title("您确认退出吗？")
                        .positiveText("确认")
                        .negativeText("取消")
                        .onAny((dialog, which) -> {
                            if (which == DialogAction.POSITIVE) {
                                doLoginOut();
                            }

                        })
                        .show();

                break;
            case R.id.tv_replace_phone:
                ReplacePhoneActivity.goToPage(this);
                break;
            default:
                break;

        }
    }

    @Override
    public void showUserDeleteSuccess() {
        doLoginOut();
    }

    /**
     * Sets auth_login to false, opens the login screen with CLEAR_TOP and then finishes every
     * activity. Both the logout dialog and a successful account deletion end here.
     */
    private void doLoginOut() {
        SPUtils.getInstance().put("auth_login", false);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        ActivityUtils.finishAllActivities();
    }

    /**
     * Start helper that launches this screen from the given activity.
     */
    public static void goToPage(Activity mothed) {
        mothed.startActivity(new Intent(mothed, SystemActivity.class));
    }

}
