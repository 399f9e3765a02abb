/*
 * Shows the payment confirmation screen for one charging pile, identified by the "simId" intent
 * extra. initEvent checks that id, asks ChargePayPresenter for the device detail and sets up the
 * price list. The presenter answers through onChargeDeviceDetailGot, which stores the estate name
 * and port label in fields and displays them. Tapping pay packs those fields, the current time and
 * the amount into a ChargingInfoBean and opens ChargingActivity with it.
 */
package com.spark.zwanandroid.ui.charge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.charge.ChargeDeviceDetailRespBean;
import com.spark.zwanandroid.model.beans.charge.ChargingInfoBean;
import com.spark.zwanandroid.mvp.contract.ChargePayContract;
import com.spark.zwanandroid.mvp.presenter.ChargePayPresenter;
import com.spark.zwanandroid.utils.TimeKTUtil;
import com.spark.zwanandroid.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ChargePayActivity extends BaseActivity<ChargePayPresenter> implements ChargePayContract.View {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;

    @BindView(R.id.tvStation)
    TextView tvStation;
    @BindView(R.id.tvPort)
    TextView tvPort;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tvPayAmount)
    TextView tvPayAmount;

    private ChargePaymentAdapter mAdapter;
    private String mSimID;

    /**
     * These start as empty strings, so getInfoBean can still build a bean if pay is tapped before
     * the device detail arrives.
     */
    private String mEstateName = "";
    private String mPortName = "";
    private String mAmount = "";

    private List<ChargeDeviceDetailRespBean.Price> mList;


    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("确认支付");
    }

    @Override
    protected void initEvent() {
        mSimID = getIntent().getStringExtra("simId");
        // Without an id there is nothing to query, so the activity shows a toast, finishes and
        // returns before the request or the list setup runs.
        if (mSimID == null || TextUtils.isEmpty(mSimID)) {
            ToastUtils.showToast("充电桩信息获取失败，请重试");
            finish();
            return;
        }
        mPresenter.getChargeDeviceDetail(mSimID);

        mAdapter = new ChargePaymentAdapter(new ArrayList<>());
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setHasFixedSize(true);
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (ChargeDeviceDetailRespBean.Price priceItem : mList) {
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        });


    }

    @Override
    public void onCostListGot() {

    }

    @OnClick({R.id.title_bar_back, R.id.tvPay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tvPay:
                ToastUtils.showToast("拉起付款");
                ChargingActivity.toActivity(this, getInfoBean());
                break;
        }
    }

    @Override
    public void onChargeDeviceDetailGot(ChargeDeviceDetailRespBean bean) {
        // Walks from the bean to the device, then data, then device to reach the pile's own
        // record. No level is null-checked, so each one must be present in the reply.
        ChargeDeviceDetailRespBean.Device.Data.Device device = bean.getDevice().getData().getDevice();
        mEstateName = device.getEstateName();
        // Example: port number 3 gives the label "3号插座".
        mPortName = device.getPortNumber() + "号插座";
        tvStation.setText(mEstateName);
        tvPort.setText(mPortName);
    }

    private ChargingInfoBean getInfoBean() {
        Calendar calendar = Calendar.getInstance();
        // Reads the current hour (24-hour clock) and minute at the moment pay is tapped, passes
        // each through TimeKTUtil.to2, and puts a label line above the time with a newline.
        String chargeStartTime = "开始时间\n" + TimeKTUtil.Companion.to2(calendar.get(Calendar.HOUR_OF_DAY)) + "时" + TimeKTUtil.Companion.to2(calendar.get(Calendar.MINUTE)) + "分";

        return new ChargingInfoBean(mEstateName, mPortName, chargeStartTime, mAmount);
    }

    /**
     * Entry point for other screens. The value stored under "simId" here is what initEvent reads
     * back.
     */
    public static void toActivity(Activity activity, String simId) {
        Intent intent = new Intent(activity, ChargePayActivity.class);
        intent.putExtra("simId", simId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_pay;
    }
}
