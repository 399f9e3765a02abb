/*
 * Opens a screen that only shows the activity_car_ewm layout, with no view setup or event
 * handling; goToPage starts it from any activity.
 */
package com.spark.zwanandroid.ui.common;

import android.app.Activity;
import android.content.Intent;

import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;

public class CarEwmActivity extends BaseActivity {


    @Override
    protected void activityInject() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_ewm;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initEvent() {

    }

    public static void goToPage(Activity activity){
        activity.startActivity(new Intent(activity,CarEwmActivity.class));
    }
}
