/*
 * Shows the activity_pay layout and does no injection, view setup or event wiring of its own.
 */
package com.spark.zwanandroid.ui.common;

import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;

public class PayActivity extends BaseActivity {

    @Override
    protected void activityInject() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initEvent() {

    }
}
