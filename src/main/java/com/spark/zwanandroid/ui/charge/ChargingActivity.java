/*
 * Shows the charging screen built entirely from a ChargingInfoBean, passed as a Parcelable extra
 * under "chargingInfoBean": the start time, the estate and port label, and the amount. toActivity
 * is the matching entry point that writes the same key. onClick handles the title bar back button
 * and three action buttons bound through ButterKnife.
 */
package com.spark.zwanandroid.ui.charge;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.charge.ChargingInfoBean;
import com.spark.zwanandroid.mvp.contract.ChargingContract;
import com.spark.zwanandroid.mvp.presenter.ChargingPresenter;
import com.spark.zwanandroid.utils.ToastUtils;

public class ChargingActivity extends BaseActivity<ChargingPresenter> implements ChargingContract.View {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.tvChargeStartTime)
    TextView tvChargeStartTime;
    @BindView(R.id.tvStationPortInfo)
    TextView tvStationPortInfo;
    @BindView(R.id.tvAmount)
    TextView tvAmount;

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("充电");
    }

    @Override
    protected void initEvent() {
        Intent intent = getIntent();
        ChargingInfoBean chargingInfoBean = intent.getParcelableExtra("chargingInfoBean");
        // If the extra is missing, the text views keep whatever the layout gives them; nothing is
        // fetched from the presenter.
        if (chargingInfoBean != null) {
            tvChargeStartTime.setText(chargingInfoBean.getStartTime());
            // Example: estate "A" and port "3号插座" display as "A 3号插座".
            tvStationPortInfo.setText(chargingInfoBean.getEstateName() + " " + chargingInfoBean.getPortName());
            // The unit 元 is appended here, so the bean's amount arrives without a unit. An empty
            // amount shows just the unit.
            tvAmount.setText(chargingInfoBean.getAmount() + "元");
        }

    }

    @OnClick({R.id.title_bar_back, R.id.llBtnStop, R.id.llBtnCall, R.id.llBtnRepair})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.llBtnStop:
                ToastUtils.showToast("llBtnStop");
                break;
            case R.id.llBtnCall:
                ToastUtils.showToast("llBtnCall");
                break;
            case R.id.llBtnRepair:
                ToastUtils.showToast("llBtnRepair");
                break;
        }
    }

    /**
     * The bean must be Parcelable for putExtra to accept it, and initEvent reads it back with the
     * same key.
     */
    public static void toActivity(Activity activity, ChargingInfoBean chargingInfoBean) {
        Intent intent = new Intent(activity, ChargingActivity.class);
        intent.putExtra("chargingInfoBean", chargingInfoBean);
        activity.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_charging;
    }
}
