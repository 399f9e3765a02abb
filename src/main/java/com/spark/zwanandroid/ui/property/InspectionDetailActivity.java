/*
 * Shows an inspection task sheet. initView sets the title, and initEvent reads the WorkBean passed
 * under the taskBean extra, handing it to the presenter, or closing the screen with a toast when
 * it is missing. goTo is the entry point that puts that extra in the intent.
 */
package com.spark.zwanandroid.ui.property;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.WorkBean;
import com.spark.zwanandroid.mvp.contract.InspectionDetailContract;
import com.spark.zwanandroid.mvp.presenter.InspectionDetailPresenter;
import com.spark.zwanandroid.utils.ToastUtils;

/**
 * * 巡检任务单详情页
 *
 */
public class InspectionDetailActivity extends BaseActivity<InspectionDetailPresenter> implements InspectionDetailContract.View {
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("巡检任务单");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspection_detail;
    }

    @Override
    protected void initEvent() {
        WorkBean taskData = (WorkBean) getIntent().getSerializableExtra("taskBean");
        // A missing bean ends the screen before the presenter receives any task data.
        if (taskData == null) {
            ToastUtils.showToast("巡检信息获取失败，请重新打开");
            finish();
        } else {
            mPresenter.setTaskData(taskData);
        }

    }

    @Override
    public void loginSucceed() {

    }

    /**
     * Uses the same taskBean key that initEvent reads.
     */
    public static void goTo(Activity activity, WorkBean bean) {
        Intent intent = new Intent(activity, InspectionDetailActivity.class);
        intent.putExtra("taskBean", bean);
        activity.startActivity(intent);
    }
}
