/*
 * Serves as the privacy-consent gate before SplashActivity. onCreate reads the boolean
 * "show_user_private" from the private preferences file "spUtils" via getSP. If it is true, the
 * activity goes straight to SplashActivity and closes. Otherwise it shows a consent text whose two
 * highlighted titles open AppBrowserActivity with "title" and "url" extras. Confirming passes the
 * decision and the launch extras to CheckApp.getApp().agree before moving on to SplashActivity.
 * Cancelling just closes the screen.
 */
package com.spark.zwanandroid.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.CheckApp;

public class CheckActivity extends Activity {
    private TextView tvMsgTip, btnSure, btnCancel;
    private RelativeLayout rlDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_private);
        // Passing false as the default makes getSP use getBoolean, so the result is a Boolean that
        // can be cast and unboxed here.
        Boolean private_agree = (Boolean) getSP(this, "show_user_private", false);
        // The return is needed because finish does not end onCreate. Without it, initView and
        // initListener would still run on an activity that is closing.
        if (private_agree) {
            Intent intent = new Intent();
            intent.setClass(this, SplashActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        initView();
        initListener();
    }

    private void initView() {
        tvMsgTip = findViewById(R.id.tvMsgTip);
        btnSure = findViewById(R.id.btnSure);
        btnCancel = findViewById(R.id.btnCancel);
        rlDialog = findViewById(R.id.rlDialog);
        try {
            // The background drawable id comes from the application meta-data key "splash_bg".
            // Bundle.getInt gives 0 when the key is absent.
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            int imgId = appInfo.metaData.getInt("splash_bg");
            RelativeLayout rlContent = findViewById(R.id.rlContent);
            rlContent.setBackgroundResource(imgId);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        //协议，隐私链接
        String str = "欢迎使用" + "" + "," + "" + "非常重视您的隐私保护和个人信息保护。在使用" + "" + "前，请认真阅读《隐私政策》《用户协议》您同意并接受 全部条款后再使用我们的服务。";
        // The span offsets are character positions in str, end exclusive. With the current text,
        // 33 to 39 covers 《隐私政策》 and 39 to 45 covers 《用户协议》. The blue colour spans both, 33 to 45.
        // Any change to the wording requires recomputing all three ranges.
        SpannableString ss = new SpannableString(str);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), 33, 45, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.putExtra("title", "隐私政策");
                // The app name from resources is appended as the query value, so the page receives
                // this app's name.
                intent.putExtra("url", "https://portal.example/app-h5/#/privacy-agreement?name=" + getString(R.string.app_name));
                intent.setClass(CheckActivity.this, AppBrowserActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Not calling super keeps ClickableSpan from applying the link colour and
                // underline. The text therefore keeps the blue ForegroundColorSpan and has no
                // underline.
                ds.setUnderlineText(false);
            }
        }, 33, 39, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "https://portal.example/app-h5/#/user-agreement?name=" + getString(R.string.app_name));
                intent.setClass(CheckActivity.this, AppBrowserActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 39, 45, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpans.
        tvMsgTip.setMovementMethod(LinkMovementMethod.getInstance());
        tvMsgTip.setText(ss);
    }

    private void initListener() {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提示弹窗
                rlDialog.setVisibility(View.GONE);
                // The extras this activity was launched with are handed to agree, along with the
                // true decision, before SplashActivity is started.
                CheckApp.getApp().agree(CheckActivity.this, true, getIntent().getExtras());
                Intent intent = new Intent();
                intent.setClass(CheckActivity.this, SplashActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    //region sp操作
    private final String FILE_NAME = "spUtils";

    /**
     * Picks the typed SharedPreferences getter from the runtime type of defaultObject. For
     * example, a default of 0 uses getInt and a default of "" uses getString. A default of any
     * other type, or null, returns null without reading.
     */
    public Object getSP(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return null;
    }

//endregion sp操作
}
