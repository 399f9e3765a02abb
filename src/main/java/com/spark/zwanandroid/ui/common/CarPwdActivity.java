/*
 * Shows a visitor code passed in by goToPage, with a space between characters, together with a
 * validity window that starts now. initEvent reads the extras "code" and "visitType" and fills the
 * bound views. The copy button puts the raw code on the clipboard. The finish button asks for
 * confirmation in a bottom sheet before closing the screen.
 */
package com.spark.zwanandroid.ui.common;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.utils.DialogUtil;
import com.spark.zwanandroid.utils.TimeKTUtil;
import com.spark.zwanandroid.utils.ToastUtils;

import java.util.Calendar;

public class CarPwdActivity extends BaseActivity {

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.tv_time_slot)
    TextView tvTimeSlot;

    /**
     * The raw code from the intent, kept without spaces for the clipboard copy.
     */
    private String code;
    private long startDate, endDate;
    private int visitType;

    /**
     * Left empty, so no presenter is injected for this screen.
     */
    @Override
    protected void activityInject() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_pwd;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("访客密码");
    }

    @Override
    protected void initEvent() {
        code = getIntent().getStringExtra("code");
        // A missing extra reads as 0, which selects the ten-minute window below.
        visitType = getIntent().getIntExtra("visitType", 0);
        // With no code the method shows a toast and returns, so the code and time views keep their
        // layout text.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast("参数有误");
            return;
        }
        String showCode = "";
        // Adds a space after every character except the last, so "1234" becomes "1 2 3 4".
        for (int i = 0; i < code.length(); i++) {
            if (i == code.length() - 1) {
                showCode += code.charAt(i);
            } else {
                showCode += code.charAt(i) + " ";
            }
        }
        tvCode.setText(showCode);
        startDate = Calendar.getInstance().getTimeInMillis();
        String startTime = TimeKTUtil.Companion.getTimeZhStr(startDate);
        String time = "生效时间：" + startTime + " ~ ";
        if (visitType == 0) {
            // 1000 * 60 * 10 = 600000 ms, so the code shows as valid for ten minutes from now. The
            // int product fits before it is widened to long.
            endDate = startDate + (1000 * 60 * 10);
            String endTime = TimeKTUtil.Companion.getTimeZhStr(endDate);
            time += endTime;
        } else {
            // Any other type runs to the end of the day: the text before the first space of the
            // formatted start time, followed by " 23:59".
            time += startTime.split(" ")[0] + " 23:59";
        }
        tvTimeSlot.setText(time);
    }


    /**
     * One handler serves all three buttons, told apart by view id.
     */
    @OnClick({R.id.title_bar_back, R.id.btn_finish, R.id.btn_copy})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.btn_finish:
                showFinishDialog();
                break;
            case R.id.btn_copy:
                showToast("已复制到剪切板");
                // Copies the raw code, not the spaced text shown on screen.
                ClipboardManager copy = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                copy.setText(code);
                break;
        }
    }

    private void showFinishDialog(){
        BottomSheetDialog diaCode = DialogUtil.showBottomSheetDialog(this,
                R.layout.dialog_code_remark);
        diaCode.findViewById(R.id.tv_cancel).setOnClickListener(v -> diaCode.dismiss());
        // Dismisses the sheet before finishing the activity.
        diaCode.findViewById(R.id.tv_ensure).setOnClickListener(v -> {
            diaCode.dismiss();
            finish();
        });
    }

    /**
     * 跳转当前页面
     */
    public static void goToPage(Activity startActivity, String code, int visitType) {
        // These extra keys must match the ones initEvent reads.
        Intent intent = new Intent(startActivity, CarPwdActivity.class);
        intent.putExtra("code",code);
        intent.putExtra("visitType",visitType);
        startActivity.startActivity(intent);
    }

}
