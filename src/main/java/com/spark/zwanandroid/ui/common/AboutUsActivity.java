package com.spark.zwanandroid.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.spark.zwanandroid.BuildConfig;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.JH_Version;
import com.spark.zwanandroid.model.beans.OpenDoorParam;
import com.spark.zwanandroid.model.beans.door.CommonDoorKTBean;
import com.spark.zwanandroid.mvp.contract.CheckVersionContract;
import com.spark.zwanandroid.mvp.presenter.CheckVersionPresenter;

import java.util.List;

import update.UpdateAppUtils;

/**
 * 关于我们: app name and version, and a check for a newer version.
 */
public class AboutUsActivity extends BaseActivity<CheckVersionPresenter> implements CheckVersionContract.View {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("关于我们");
        tvVersion.setText("版本号：V" + BuildConfig.VERSION_NAME);
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.title_bar_back, R.id.tv_update})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_update:
                mPresenter.getVersion();
                break;
        }
    }

    @Override
    public void showNewest() {
        showToast("当前已是最新版本");
    }

    @Override
    public void updateApp(JH_Version version) {
        String url = version.getVersionUrl();
        // 相对路径补全为完整下载地址
        if (!url.startsWith("http")) {
            url = "https://portal.example/" + url;
        }
        UpdateAppUtils.getInstance()
                .apkUrl(url)
                .updateTitle("版本更新")
                .updateContent(version.getVersionContent())
                .update();
    }

    @Override
    public void showDoors(List<CommonDoorKTBean> list) {

    }

    @Override
    public void openDoor(CommonDoorKTBean commonDoorKTBean) {

    }

    @Override
    public void openNewDoor(String data) {

    }

    @Override
    public void openBleDoor(OpenDoorParam param) {

    }

    public static void goToPage(Activity activity) {
        activity.startActivity(new Intent(activity, AboutUsActivity.class));
    }
}
