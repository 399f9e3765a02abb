/*
 * Screen that only inflates activity_community_list, with empty inject, view and event hooks.
 * goToPage starts it from any activity without extras or a result.
 */
package com.spark.zwanandroid.ui.property;

import android.app.Activity;
import android.content.Intent;

import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;

/**
 *
 * 新建替换小区页面
 *
 */
public class ReplaceCommunityActivity extends BaseActivity {

    @Override
    protected void activityInject() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_list;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initEvent() {

    }

    public static void goToPage(Activity activity){
        activity.startActivity(new Intent(activity,ReplaceCommunityActivity.class));
    }

}
