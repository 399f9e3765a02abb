/*
 * Supplies the activity_zx_detail layout to BaseActivity. Its injection, event and view hooks are
 * empty, so the layout is shown unchanged.
 */
package com.spark.zwanandroid.ui.owner;

import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;

public class ZxDetailActivity extends BaseActivity {
    @Override
    protected void activityInject() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zx_detail;
    }

    @Override
    protected void initView() {

    }
}
