package com.spark.zwanandroid.ui.common;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.mvp.contract.BillContract;
import com.spark.zwanandroid.mvp.presenter.BillPresenter;

/**
 * 添加账单. BillPresenter and BillContract declare no operations yet, so the screen shows only its
 * title bar.
 */
public class AddBillActivity extends BaseActivity<BillPresenter> implements BillContract.View {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bill;
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("添加账单");
    }

    @Override
    protected void initEvent() {

    }

    @OnClick(R.id.title_bar_back)
    public void onClick(View view) {
        finish();
    }
}
