/*
 * Collects a vehicle entry of name, phone, plate, brand, color, start and end time and a remark,
 * and passes it to CarTempPresenter.addCarWhite as a CarWhiteReq. initView fills the name from the
 * stored nickname, and onClick routes the two time fields to showTime and the add button to doAdd.
 * showTime writes the chosen time into whichever text view asked for it. doAdd reads the times
 * back from those views and fills in defaults when none were picked. Success shows a toast and
 * closes the screen.
 */
package com.spark.zwanandroid.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.beans.CarTempReq;
import com.spark.zwanandroid.model.beans.CarWhiteReq;
import com.spark.zwanandroid.model.beans.Page;
import com.spark.zwanandroid.mvp.contract.CarTempContract;
import com.spark.zwanandroid.mvp.presenter.CarTempPresenter;
import com.spark.zwanandroid.utils.DateUtils;
import com.spark.zwanandroid.utils.TimeKTUtil;
import com.spark.zwanandroid.utils.ToastUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;

public class AddCarWhiteActivity extends BaseActivity<CarTempPresenter> implements CarTempContract.View {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.etUserName)
    TextView etUserName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etCarNum)
    EditText etCarNum;
    @BindView(R.id.etCarBrand)
    EditText etCarBrand;
    @BindView(R.id.etCarColor)
    EditText etCarColor;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.etRemark)
    EditText etRemark;
    private TimePickerDialog mDialogYearMonthDay;
    private String type;

    @Override
    protected void activityInject() {
        // Dagger sets mPresenter here through AddCarWhiteActivity_MembersInjector, and doAdd
        // depends on that presenter.
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_car_white;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("进门条申请");
        // Because of this prefill, the name check in doAdd passes unless the user clears the field
        // or the nickname is empty.
        etUserName.setText(UserInfoUtil.getInstance().getNickName());
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void showSuccess() {
        ToastUtils.showToast("申请成功");
        finish();
    }

    @OnClick({R.id.title_bar_back, R.id.tvAdd, R.id.tvStartTime, R.id.tvEndTime})
    public void onClick(View view) {
        // The view id picks the action. Both time fields share showTime and differ only in the
        // label they pass.
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tvStartTime:
                showTime("开始时间");
                break;
            case R.id.tvEndTime:
                showTime("结束时间");
                break;
            case R.id.tvAdd:
                doAdd();
                break;
            default:
                break;
        }
    }

    /**
     * Name, phone and plate are required and checked in that order, and the first empty one stops
     * with a toast. Brand, color and remark may be empty and are then sent as empty strings.
     */
    private void doAdd() {
        String name =  etUserName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String carNum = etCarNum.getText().toString().trim();
        String carBrand = etCarBrand.getText().toString().trim();
        String carColor = etCarColor.getText().toString().trim();
        String startTime = tvStartTime.getText().toString().trim();
        String endTime = tvEndTime.getText().toString().trim();
        String remark = etRemark.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入电话");
            return;
        }
        if (TextUtils.isEmpty(carNum)) {
            ToastUtils.showToast("请输入车牌号");
            return;
        }

        CarWhiteReq req = new CarWhiteReq();
        // The community comes from UserInfoUtil's stored user info, not from the form.
        req.setCommunityId(UserInfoUtil.getInstance().getCommunityId());
        req.setName(name);
        req.setMobile(phone);
        req.setCarNo(carNum);
        req.setCarBrand(carBrand);
        req.setCarColor(carColor);
        // The picked times; without a pick the entry runs from now up to 23:59:59 today.
        req.setStartTime(TextUtils.isEmpty(startTime) ? TimeKTUtil.Companion.getCurrentTimeStr() : startTime);
        req.setEndTime(TextUtils.isEmpty(endTime) ? TimeKTUtil.Companion.getCurrentDateStr()+" 23:59:59" : endTime);
        req.setRemark(remark);
        // Both codes are fixed at 1 for every entry sent from this form.
        req.setType("1");
        req.setDataType("1");

        mPresenter.addCarWhite(req);
    }

    /**
     * The label is both the dialog title and the switch inside the callback. For example, tapping
     * tvEndTime passes 结束时间, so the picked milliseconds are formatted into tvEndTime. Any other
     * label would build a picker whose result goes nowhere.
     */
    private void showTime(String selectType) {
        mDialogYearMonthDay = new TimePickerDialog.Builder().setType(Type.ALL)
                .setTitleStringId(selectType).setCallBack((timePickerView, millisecond) -> {
                    if ("开始时间".equals(selectType)) {
                        tvStartTime.setText(DateUtils.getDateToString(millisecond));
                    } else if ("结束时间".equals(selectType)) {
                        tvEndTime.setText(DateUtils.getDateToString(millisecond));
                    }
                })
                .setThemeColor(getResources().getColor(R.color.blue)).build();
        // A new dialog is built on each call, and the field keeps only the latest one.
        mDialogYearMonthDay.show(getSupportFragmentManager(), "year_month");
    }

    @Override
    public void showListData(Page<CarTempReq> carCodePage, int currentPage) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    /**
     * Starts the form with a bare intent and no extras, so every field except the prefilled name
     * starts blank.
     */
    public static void goToPage(Activity activity){
        activity.startActivity(new Intent(activity, AddCarWhiteActivity.class));
    }

}
