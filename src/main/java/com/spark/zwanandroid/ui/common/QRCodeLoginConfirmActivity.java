/*
 * Confirmation screen for a QR-code login. toActivity passes the uuid as the "uuid" extra;
 * initView reads it and closes the screen when it is empty; pressing confirm sends it to the
 * presenter's doLoginConfirm. The presenter reports back through showLoginSuccess or
 * showLoginFail, which write the message into tipTV in blue or red. Cancel, the title bar back
 * button and the system back key all set RESULT_OK before finishing.
 */
package com.spark.zwanandroid.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.mvp.contract.QRCodeLoginConfirmContract;
import com.spark.zwanandroid.mvp.presenter.QRCodeConfirmPresenter;
import com.spark.zwanandroid.utils.ToastUtils;

/**
 * Confirms a QR login for the uuid passed in. The request starts when the user presses confirm.
 */
public class QRCodeLoginConfirmActivity extends BaseActivity<QRCodeConfirmPresenter>
        implements QRCodeLoginConfirmContract.View {
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.appIV)
    ImageView appIV;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.btnCancel)
    TextView btnCancel;
    @BindView(R.id.tipTV)
    TextView tipTV;
    /**
     * Read once in initView; doScan relies on it being non-empty.
     */
    private String uuid;

    public static void toActivity(Activity context, String uuid) {
        Intent intent = new Intent(context, QRCodeLoginConfirmActivity.class);
        intent.putExtra("uuid", uuid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrcode_login_confirm;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("扫码登录");
        uuid = getIntent().getStringExtra("uuid");
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string.
        if (TextUtils.isEmpty(uuid)) {
            ToastUtils.showToast("数据有误！");
            finish();
            // Ends setup after finish.
            return;
        }
    }

    private void doScan() {
        // Neither result callback turns the buttons back on, so they stay disabled after a request
        // is sent and one screen sends at most one confirm.
        btnConfirm.setEnabled(false);
        btnCancel.setEnabled(false);
        btnCancel.setTextColor(ContextCompat.getColor(this, R.color.grey));
        mPresenter.doLoginConfirm(uuid);
    }

    @OnClick({R.id.title_bar_back, R.id.btnConfirm, R.id.btnCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                doScan();
                break;
            case R.id.btnCancel:
            case R.id.title_bar_back:
                // The caller gets RESULT_OK whether the user cancels or backs out, with no data
                // attached.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling so the result matches the cancel button.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showLoginSuccess(String msg) {
        tipTV.setText(msg);
        tipTV.setTextColor(ContextCompat.getColor(this, R.color.blue));
    }

    @Override
    public void showLoginFail(String msg) {
        if (TextUtils.isEmpty(msg)) {
            // An empty or null message falls back to a fixed text.
            msg = "二维码无效";
        }
        tipTV.setText(msg);
        tipTV.setTextColor(ContextCompat.getColor(this, R.color.red));
    }
}
