/*
 * A screen with a fixed title and a back button that closes it; goToPage starts it from any
 * activity.
 */
package com.spark.zwanandroid.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;

public class EvaluateActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;

    @Override
    protected void activityInject() {

    }

    @Override
    protected void initView() {
        titleBarTitle.setText("用户评价");

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    /**
     * iv_right is bound to this handler but has no case in the switch, so a click on it has no
     * effect.
     */
    @OnClick({R.id.title_bar_back, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
        }
    }

    /**
     * Starts the screen with an explicit intent that carries no extras.
     */
    public static void goToPage(Activity activity) {
        activity.startActivity(new Intent(activity, EvaluateActivity.class));
    }
}
