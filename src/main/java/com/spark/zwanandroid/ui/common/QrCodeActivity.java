/*
 * Scans QR codes with the camera and returns the first non-empty result to the caller as the
 * SCAN_RESULT extra with RESULT_OK. initView finds the views and calls initData, which limits
 * decoding to QR codes, registers this activity as the scanner delegate and starts scanning if
 * camera permission is held. Otherwise it asks for permission once through a dialog, remembering
 * that in SPUtils, and on later launches only shows a toast. The startSpotAndShowRect flag records
 * whether scanning is running: onStop and onDestroy clear it, and onResume restarts scanning when
 * it is clear and permission is held. A text view doubles as the flashlight switch, with its tag
 * holding the on state.
 */
package com.spark.zwanandroid.ui.common;

import android.Manifest;
import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPUtils;
import com.king.zxing.util.LogUtils;
import com.king.zxing.util.PermissionUtils;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.mvp.presenter.CapturePresenter;
import com.spark.zwanandroid.utils.ToastUtils;

/**
 * 扫描二维码
 */
public class QrCodeActivity extends BaseActivity<CapturePresenter> implements QRCodeView.Delegate {
    /**
     * Identifies the camera request in onRequestPermissionsResult.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 0x86;
    /**
     * Extra key under which the scanned text is returned to the caller.
     */
    public static String SCAN_RESULT = "SCAN_RESULT";
    String scanAction;
    /**
     * True while scanning has been started. It keeps initData and onResume from starting the
     * scanner twice and lets onResume restart it after onStop.
     */
    boolean startSpotAndShowRect;
    private ZXingView zxingview;
    private TextView lightSwitchTV;
    private RelativeLayout titleBarBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        zxingview = findViewById(R.id.zxingview);
        lightSwitchTV = findViewById(R.id.lightSwitchTV);
        titleBarBack = findViewById(R.id.title_bar_back);
        initData();
    }

    @Override
    protected void initEvent() {
        lightSwitchTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tag 1 means the flashlight is on and 0 means off; each click flips the light,
                // the tag and the icon together.
                if ((Integer) lightSwitchTV.getTag() == 1) {
                    zxingview.closeFlashlight();
                    lightSwitchTV.setTag(0);
                    lightSwitchTV.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ico_light_off, 0, 0);
                } else {
                    zxingview.openFlashlight();
                    lightSwitchTV.setTag(1);
                    lightSwitchTV.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ico_light_on, 0, 0);
                }
            }
        });
        titleBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    protected void initData() {
        // Set before anything reads the tag, because the casts to Integer in the click and
        // brightness handlers would fail on a null tag.
        lightSwitchTV.setTag(0);

        zxingview.setType(BarcodeType.ONLY_QR_CODE, null);
        zxingview.setDelegate(this);

        if (PermissionUtils.checkPermission(this, Manifest.permission.CAMERA)) {
            zxingview.startSpotAndShowRect();
            startSpotAndShowRect = true;
        } else {
            LogUtils.d("checkPermissionResult != PERMISSION_GRANTED");
            // The flag is saved the first time permission is missing, so the explanatory dialog
            // appears at most once; after that, only a toast points to the settings.
            boolean check = SPUtils.getInstance().getBoolean("camera_permission_check", false);
            if (!check) {
                SPUtils.getInstance().put("camera_permission_check", true);
                new MaterialDialog.Builder(this)
                        .title("为了方便您使用二维码扫码功能，需要您开启相机权限")
                        .positiveText("确认")
                        .negativeText("取消")
                        .onAny((dialog, which) -> {
                            // Dismissing the dialog any other way requests nothing and leaves the
                            // screen open without scanning.
                            if (which == DialogAction.POSITIVE) {
                                PermissionUtils.requestPermission(this, Manifest.permission.CAMERA, CAMERA_PERMISSION_REQUEST_CODE);
                            }
                        })
                        .show();
            } else {
                ToastUtils.showToast("请在设置中开启相机权限");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            requestCameraPermissionResult(permissions, grantResults);
        }
    }

    /**
     * 相机权限请求回调
     */
    public void requestCameraPermissionResult(String[] permissions, int[] grantResults) {
        // A denial closes the screen, since there is no camera to scan with.
        if (PermissionUtils.requestPermissionsResult(Manifest.permission.CAMERA, permissions, grantResults)) {
            zxingview.startSpotAndShowRect();
            startSpotAndShowRect = true;
        } else {
            finish();
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // An empty decode only shows a toast and keeps the screen open.
        if (TextUtils.isEmpty(result)) {
            ToastUtils.showToast("未发现二维码");
            return;
        }
        // Vibrates for 200 ms as feedback before returning the text.
        vibrate();
        String msg = "扫码结果：" + result;
        com.blankj.utilcode.util.LogUtils.d(msg);
        Intent intent = new Intent();
        intent.putExtra(SCAN_RESULT, result);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // While the light is on, the switch stays visible so it can be turned off in bright
        // surroundings; otherwise it shows only when the camera reports darkness.
        if (isDark || (Integer) lightSwitchTV.getTag() == 1) {
            lightSwitchTV.setVisibility(View.VISIBLE);
        } else {
            lightSwitchTV.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        com.blankj.utilcode.util.LogUtils.e("扫码相机出错");
    }

    @Override
    protected void onDestroy() {
        // The scanner view is released before the activity's own teardown.
        zxingview.onDestroy();
        super.onDestroy();
        startSpotAndShowRect = false;
    }

    @Override
    protected void onStop() {
        // Stopping the camera and clearing the flag lets onResume start scanning again when the
        // screen comes back.
        zxingview.stopCamera();
        super.onStop();
        startSpotAndShowRect = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also starts scanning when permission was granted in system settings while the screen was
        // in the background.
        if (!startSpotAndShowRect && PermissionUtils.checkPermission(this, Manifest.permission.CAMERA)) {
            zxingview.startSpotAndShowRect();
            startSpotAndShowRect = true;
        }
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }
}
