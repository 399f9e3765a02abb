package com.spark.zwanandroid.base.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.App;
import com.spark.zwanandroid.base.BaseView;
import com.spark.zwanandroid.base.presenter.AbstractPresenter;
import com.spark.zwanandroid.di.component.ActivityComponent;
import com.spark.zwanandroid.di.component.DaggerActivityComponent;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.ToastUtils;
import com.spark.zwanandroid.widgets.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

import butterknife.ButterKnife;

/**
 * 页面基类。onCreate runs getLayoutId, setContentView, the status bar (unless canUse was set to
 * false in getLayoutId), ButterKnife, activityInject, attaches the presenter, registers for
 * EventBus, then initView and initEvent. onDestroy detaches the presenter and unregisters.
 */
public abstract class BaseActivity<P extends AbstractPresenter> extends AppCompatActivity implements BaseView {

    private static final int STORAGE_PERMISSION_REQUEST_CODE = 0x85;

    @Inject
    protected P mPresenter;

    protected ActivityComponent activityComponent;

    protected Activity mActivity;

    /**
     * Whether this base styles the status bar. A page whose fragments style it sets this to false.
     */
    protected boolean canUse = true;

    private LoadingDialog mLoadingDialog;
    private RequestListener mRequestListener;

    /**
     * 权限通过后的回调
     */
    public interface RequestListener {
        void onAccept();
    }

    protected abstract int getLayoutId();

    protected abstract void activityInject();

    protected abstract void initView();

    protected abstract void initEvent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(getLayoutId());
        if (canUse) {
            initImmersionBar(R.color.colorPrimary);
        }
        ButterKnife.bind(this);
        activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(App.getInstance().getApplicationComponent())
                .build();
        activityInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        EventBus.getDefault().register(this);
        initView();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * Status bar in the given colour, content below it.
     */
    protected void initImmersionBar(@ColorRes int color) {
        ImmersionBar.with(this).statusBarColor(color).fitsSystemWindows(true).init();
    }

    /**
     * Every EventBus message reaches the page on the main thread through onMessageEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadMessage(MessageEvent event) {
        onMessageEvent(event);
    }

    protected void onMessageEvent(MessageEvent event) {
    }

    /**
     * Runs listener once the storage permissions are granted (at once when they already are, or
     * when the system has no such permission any more, Android 13 and later).
     */
    public void requestStorage(RequestListener listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listener.onAccept();
            return;
        }
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                mRequestListener = listener;
                ActivityCompat.requestPermissions(this, permissions, STORAGE_PERMISSION_REQUEST_CODE);
                return;
            }
        }
        listener.onAccept();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != STORAGE_PERMISSION_REQUEST_CODE || mRequestListener == null) {
            return;
        }
        RequestListener listener = mRequestListener;
        mRequestListener = null;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                showToast("请在设置中开启存储权限");
                return;
            }
        }
        if (grantResults.length > 0) {
            listener.onAccept();
        }
    }

    /**
     * 记录扫码结果到应用日志
     */
    public void updataScanLog(String content) {
        LogUtils.file("ScanLog", content);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    public void showToastLong(String msg) {
        ToastUtils.showToastLong(this, msg);
    }

    /**
     * Any dialog still shown is replaced, so at most one is tracked.
     */
    @Override
    public void showLoadingDialog() {
        try {
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
                mLoadingDialog = null;
            }
            mLoadingDialog = LoadingDialog.newInstance();
            if (!mLoadingDialog.isAdded() && !mLoadingDialog.isVisible() && !mLoadingDialog.isRemoving()) {
                mLoadingDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoadingDialog() {
        try {
            // Also before its show transaction has run, so a hide right after a show takes.
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
