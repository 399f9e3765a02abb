/*
 * A screen that only supplies its layout; it requests no injection and sets up no views or
 * listeners.
 */
package com.spark.zwanandroid.ui.property;

import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;

/**
 * Extends the raw BaseActivity, so no presenter type is fixed.
 */
public class WorkBackActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_back;
    }

    @Override
    protected void activityInject() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initEvent() {

    }
}
