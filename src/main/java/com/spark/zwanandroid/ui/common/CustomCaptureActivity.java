/*
 * Scans QR codes through a camera preview, and asks for camera permission first when it is
 * missing. initView builds the DefaultCameraScan on the bound preview view and registers this
 * activity as its result callback. startCamera then either starts the camera or, the first time
 * the permission is found missing, shows an explanation dialog whose confirm button requests the
 * permission. The grant result comes back through onRequestPermissionsResult, which retries
 * startCamera or closes the activity. The flashlight button flips the torch through the same
 * CameraScan, and onDestroy releases it.
 */
package com.spark.zwanandroid.ui.common;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.SPUtils;
import com.google.zxing.Result;
import com.king.zxing.CameraScan;
import com.king.zxing.DefaultCameraScan;
import com.king.zxing.ViewfinderView;
import com.king.zxing.util.LogUtils;
import com.king.zxing.util.PermissionUtils;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.mvp.contract.CaptureContract;
import com.spark.zwanandroid.mvp.presenter.CapturePresenter;
import com.spark.zwanandroid.utils.ToastUtils;

public class CustomCaptureActivity extends BaseActivity<CapturePresenter> implements CaptureContract.View, CameraScan.OnScanResultCallback {

    /**
     * Request code passed to requestPermission and matched in onRequestPermissionsResult; the
     * grant result is handled only when the two agree.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 0x86;
    @BindView(R.id.previewView)
    PreviewView previewView;

    @BindView(R.id.viewfinderView)
    ViewfinderView viewfinderView;

    @BindView(R.id.ivFlashlight)
    ImageView ivFlashlight;

    private CameraScan mCameraScan;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_capture;
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * The scanner must exist before startCamera runs, because startCamera does nothing while
     * mCameraScan is null.
     */
    @Override
    protected void initView() {
        initImmersionBar(R.color.black);
        //初始化 CameraScan
        initCameraScan();
        //启动相机预览
        startCamera();
    }

    @OnClick({R.id.title_bar_back, R.id.ivFlashlight})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.title_bar_back) {
            finish();
        } else if (id == R.id.ivFlashlight) {
            onClickFlashlight();
        }
    }

    /**
     * 切换闪光灯
     */
    protected void onClickFlashlight() {
        toggleTorchState();
    }

    /**
     * 初始化CameraScan
     */
    public void initCameraScan() {
        mCameraScan = new DefaultCameraScan(this, previewView);
        // Scan results are delivered to this activity's onScanResultCallback.
        mCameraScan.setOnScanResultCallback(this);
    }

    /**
     * 启动相机
     */
    public void startCamera() {
        if(mCameraScan != null){
            // If the permission is already granted, the camera starts at once; otherwise a
            // persisted flag decides between a one-time explanation dialog and a toast.
            if(PermissionUtils.checkPermission(this, Manifest.permission.CAMERA)){
                mCameraScan.startCamera();
            }else {
                //第一次申请
                if(!SPUtils.getInstance().getBoolean("camera_permission_check",false)){
                    // The flag is set before the dialog appears. Later visits without the
                    // permission therefore only show the toast asking the user to enable the
                    // camera in settings, even if this dialog was cancelled.
                    SPUtils.getInstance().put("camera_permission_check",true);
                    LogUtils.d("checkPermissionResult != PERMISSION_GRANTED");
                    new MaterialDialog.Builder(this)
                            .title("为了方便您使用二维码扫码功能，需要您开启相机权限")
                            .positiveText("确认")
                            .negativeText("取消")
                            .onAny((dialog, which) -> {
                                // Only the confirm button requests the permission; cancelling
                                // leaves the screen open with no camera running.
                                if(which == DialogAction.POSITIVE){
                                    PermissionUtils.requestPermission(this, Manifest.permission.CAMERA,CAMERA_PERMISSION_REQUEST_CODE);
                                }else if(which == DialogAction.NEGATIVE){
                                }
                            })
                            .show();
                }else {
                    ToastUtils.showToast("请在设置中开启相机权限");
                }
            }
        }
    }

    /**
     * 释放相机
     */
    private void releaseCamera() {
        if(mCameraScan != null){
            mCameraScan.release();
        }
    }

    /**
     * 闪光灯状态切换
     */
    protected void toggleTorchState() {
        if(mCameraScan != null){
            // The icon's selected state is set to the new torch state derived from the scanner's
            // own reading, so the icon follows the torch instead of counting clicks.
            boolean isTorch = mCameraScan.isTorchEnabled();
            mCameraScan.enableTorch(!isTorch);
            if(ivFlashlight != null){
                ivFlashlight.setSelected(!isTorch);
            }
        }
    }


    @Override
    public boolean onScanResultCallback(Result result) {
        // Returns false without using the scanned result.
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are left to the superclass alone.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            requestCameraPermissionResult(permissions, grantResults);
        }
    }
    /**
     * 请求Camera权限回调结果
     *
     * @param permissions
     * @param grantResults
     */
    public void requestCameraPermissionResult(String[] permissions, int[] grantResults) {
        // On a grant, startCamera runs again and now passes its permission check; on a refusal the
        // activity closes.
        if (PermissionUtils.requestPermissionsResult(Manifest.permission.CAMERA, permissions, grantResults)) {
            startCamera();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The camera is released before the superclass teardown runs.
        releaseCamera();
        super.onDestroy();
    }

    /**
     * Returns the scanner so callers can drive it directly; it is null until initView has run.
     */
    public CameraScan getCameraScan() {
        return mCameraScan;
    }
}
