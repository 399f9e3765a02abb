/*
 * Collects a date, a vehicle count of at most 3, a plate, a purpose code and optional content,
 * then hands them to CarTempPresenter.addCarTemp as one request. Every bound click lands in
 * onClick, which opens the date picker, records the purpose code in the type field, or runs
 * doApply. The picker writes its formatted time into tvApplyTime, and doApply reads that text
 * back, so the date lives only in the view. Of the view contract, only showSuccess acts.
 */
package com.spark.zwanandroid.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.spark.zwanandroid.model.beans.Page;
import com.spark.zwanandroid.mvp.contract.CarTempContract;
import com.spark.zwanandroid.mvp.presenter.CarTempPresenter;
import com.spark.zwanandroid.utils.DateUtils;
import com.spark.zwanandroid.utils.ToastUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;

/**
 * Form for a temporary vehicle entry request (entry pass), sent through the presenter as a
 * CarTempReq.
 */
public class AddCarTempActivity extends BaseActivity<CarTempPresenter> implements CarTempContract.View {
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.et_car_code)
    EditText etCarCode;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Rebuilt by showTime on each click, so it only refers to the latest dialog.
     */
    private TimePickerDialog mDialogYearMonthDay;
    /**
     * A later purpose click overwrites an earlier one, so the last button pressed wins.
     */
    private String type;

    @Override
    protected void activityInject() {
        // Dagger sets mPresenter here through AddCarTempActivity_MembersInjector, and doApply
        // calls that presenter.
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_car_temp;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("进门条申请");
    }

    @Override
    protected void initEvent() {
        // Caps the count after every edit. For example, typing 4 parses to 4 > 3, which shows the
        // toast and clears the field, while 3 or less is left as typed.
        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString()) && Integer.parseInt(s.toString()) > 3) {
                    ToastUtils.showToast("最多可以申请3辆");
                    // Clearing fires afterTextChanged again with empty text, and the isEmpty check
                    // returns before parseInt, so that second pass does nothing.
                    etNum.setText(null);
                }
            }
        });
    }

    @Override
    public void showSuccess() {
        ToastUtils.showToast("申请成功");
        finish();
    }

    @OnClick({R.id.title_bar_back, R.id.tv_apply_time, R.id.tv_apply, R.id.rbType1, R.id.rbType2, R.id.rbType3})
    public void onClick(View view) {
        // The view id picks the action, and ids not listed fall to default and do nothing.
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_apply_time:
                showTime();
                break;
            case R.id.tv_apply:
                doApply();
                break;
            case R.id.rbType1:
                // type (purpose code 1 搬家, 2 送货, 3 特需) stays null until one of the three
                // purpose buttons is clicked. doApply will not send while it is empty.
                type = "1";
                break;
            case R.id.rbType2:
                type = "2";
                break;
            case R.id.rbType3:
                type = "3";
                break;
            default:
                break;
        }
    }

    /**
     * The checks run in order: date, count, plate, then purpose. The first missing value shows a
     * toast and nothing is sent. Content is optional and is sent even when empty.
     */
    private void doApply() {
        // Every input is trimmed first, so a field holding only spaces counts as empty in the
        // checks below.
        String time = tvApplyTime.getText().toString().trim();
        String num = etNum.getText().toString().trim();
        String carCode = etCarCode.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(time)) {
            ToastUtils.showToastLong(this, "请选择申请日期");
            return;
        }
        if (TextUtils.isEmpty(num)) {
            ToastUtils.showToastLong(this, "请输入申请数量");
            return;
        }
        if (TextUtils.isEmpty(carCode)) {
            ToastUtils.showToastLong(this, "请输入车牌号");
            return;
        }
        if (TextUtils.isEmpty(type)) {
            ToastUtils.showToast("请选择来访目的");
            return;
        }

        // The pass goes to the entry-pass list (CarTempListActivity reads it back per community).
        CarTempReq req = new CarTempReq();
        // The community comes from UserInfoUtil's stored user info, not from the form.
        req.setCommunityId(UserInfoUtil.getInstance().getCommunityId());
        req.setApplyTime(time);
        // The count is sent as the trimmed string, not as a parsed number.
        req.setNum(num);
        req.setCarNo(carCode);
        req.setPurposeType(type);
        req.setContent(content);
        mPresenter.addCarTemp(req);
    }

    private void showTime() {
        // Builds a date-and-time picker (Type.ALL) whose callback formats the picked milliseconds
        // with DateUtils into tvApplyTime, where doApply reads it.
        mDialogYearMonthDay = new TimePickerDialog.Builder().setType(Type.ALL)
                .setTitleStringId("申请日期").setCallBack((timePickerView, millisecond) ->
                        tvApplyTime.setText(DateUtils.getDateToString(millisecond)))
                .setThemeColor(getResources().getColor(R.color.blue)).build();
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
     * Starts the form with a bare intent and no extras, so every field starts blank and type
     * starts null.
     */
    public static void goToPage(Activity activity){
        activity.startActivity(new Intent(activity, AddCarTempActivity.class));
    }

}
