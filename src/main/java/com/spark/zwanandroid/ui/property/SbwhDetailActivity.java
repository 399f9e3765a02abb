/*
 * Screen that only inflates activity_sbwh_detail; its inject, view and event hooks are empty, and
 * it reads no extras.
 */
package com.spark.zwanandroid.ui.property;

import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;

/**
 *
 *
 * 设备维护详情页面
 */
public class SbwhDetailActivity extends BaseActivity {
    @Override
    protected void activityInject() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sbwh_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initEvent() {

    }
}
