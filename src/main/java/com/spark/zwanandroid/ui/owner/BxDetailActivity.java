/*
 * Shows a screen with a fixed title and loads no data, and goToPage opens it. BaseActivity drives
 * getLayoutId, activityInject, initEvent and initView, and the last of these sets the title once
 * the views are bound.
 */
package com.spark.zwanandroid.ui.owner;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;

public class BxDetailActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bx_detail;
    }

    @Override
    protected void activityInject() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        titleBarTitle.setText("报修详情");
    }

    /**
     * Both back and the right icon reach this method, but only the back id finishes the activity;
     * a click on iv_right does nothing.
     */
    @OnClick({R.id.title_bar_back, R.id.iv_right})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.title_bar_back) {
            finish();
        }
    }

    /**
     * The Intent carries no extras.
     */
    public static void goToPage(Activity activity) {
        activity.startActivity(new Intent(activity, BxDetailActivity.class));
    }
}
