/*
 * Privacy-policy and user-agreement prompt dialog. After inflating its layout, it turns two
 * bracketed titles in a fixed message into blue, non-underlined links. Each link opens the
 * matching web page through WebActivity, with the app name added to the address.
 */
package com.spark.zwanandroid.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.ui.common.WebActivity;

/**
 * @Description 隐私政策与用户协议提示弹框
 */


public class CommonPrivateDialog extends Dialog {
    private TextView tvMsgTip;

    private TextView btnCancel;
    private TextView btnSure;
    /**
     * @Fields msgTip : 一行提示文字的内容
     */
    private String msgTip;
    private String msgTip2;
    private String cancelText;
    private String sureText;
    private Activity activity;
    private Context context;

    /**
     * context supplies the color resource; activity is the one passed to WebActivity when a link
     * is tapped.
     */
    public CommonPrivateDialog(Context context, Activity activity) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_private);
        initView();
        initData();
    }


    private void initView() {
        tvMsgTip = findViewById(R.id.tvMsgTip);
        btnSure = findViewById(R.id.btnSure);
        btnCancel = findViewById(R.id.btnCancel);
    }

    private void initData() {
        // The span offsets below are hard-coded against this exact text, so any edit before or
        // inside the two bracketed titles shifts them.
        String str = "欢迎使用云帆优选,云帆优选非常重视您的隐私保护和个人信息保护。在使用云帆优选前，请认真阅读《隐私政策》《用户协议》您同意并接受 全部条款后再使用我们的服务。";
        SpannableString spannableString = new SpannableString(str);
        // One color span covers both titles: index 45 is the first opening bracket, each
        // six-character title ends where the next begins (51), and 51+6 = 57 ends the second.
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.blue)), 45, 51+6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Covers characters 45 to 50, the first bracketed title; updateDrawState drops the default
        // underline while keeping the blue color.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.goToPage(activity, "隐私政策", "https://app.example/app-h5/#/privacy-agreement?name=" + StringUtils.getString(R.string.app_name));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 45, 51, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Covers characters 51 to 56, the second bracketed title.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.goToPage(activity, "用户协议", "https://app.example/app-h5/#/user-agreement?name=" + StringUtils.getString(R.string.app_name));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 51, 57, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //必须设置MovementMethod
        tvMsgTip.setMovementMethod(LinkMovementMethod.getInstance());
        tvMsgTip.setText(spannableString);
    }

}
