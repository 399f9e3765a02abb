/*
 * Shows the notice H5 page in a Tencent X5 WebView with JavaScript, DOM storage and file access
 * on, and no cache. The URL goes through WebViewKTHelper.generateUrl before loading. Links to the
 * notice page's https host stay in the WebView, and any other link is handed to an external app. A
 * progress bar follows the load, and a JavaScript object named "android" lets the page read the
 * stored token.
 */
package com.spark.zwanandroid.ui.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.sp.PreferencesHelper;
import com.spark.zwanandroid.utils.WebViewKTHelper;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class NoticeActivity extends BaseActivity {

    /**
     * Used both as the page to load and as the host that isNoticeHost accepts, so changing it
     * changes which links stay in-app.
     */
    private static final String NOTICE_URL = "https://h5.example/app-h5/#/notice-announce";

    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void activityInject() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_convenient;
    }

    @Override
    protected void initView() {
        titleBarTitle.setText("公告");
        setWebView();
    }

    @Override
    protected void initEvent() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setWebView() {
        WebSettings webSettings = webView.getSettings();
        // LOAD_NO_CACHE makes every load fetch from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setVerticalScrollbarOverlay(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        Log.i("esmarkUrl", "通知公告页面加载: " + WebViewKTHelper.Companion.generateUrl(NOTICE_URL));
        webView.loadUrl(WebViewKTHelper.Companion.generateUrl(NOTICE_URL));

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Non-matching links are opened with ACTION_VIEW; if no app can handle them, the
                // link is only logged. Returning true keeps the WebView from loading them either
                // way.
                if (!isNoticeHost(url)) {
                    try {
                        NoticeActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.w("esmarkUrl", "无法打开链接: " + url);
                    }
                    return true;
                }
                // Below Android O the URL is loaded by hand and reported as handled; from O on,
                // returning false lets the WebView load it itself.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    view.loadUrl(url);
                    return true;
                } else {
                    return false;
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Hidden only at 100; any lower value shows the bar again with that progress.
                if (newProgress == 100) {
                    pb.setVisibility(View.GONE);
                } else {
                    pb.setVisibility(View.VISIBLE);
                    pb.setProgress(newProgress);
                }
            }
        });
        // Only methods marked @JavascriptInterface are reachable from the page, as
        // window.android.getToken() and so on.
        webView.addJavascriptInterface(new JavaScriptInterface(), "android");
    }

    @OnClick({R.id.title_bar_back, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Destroyed before super.onDestroy so the WebView releases its resources while the
            // activity still exists.
            webView.destroy();
        }
        super.onDestroy();

    }

    public static void goToPage(Activity activity) {
        activity.startActivity(new Intent(activity, NoticeActivity.class));
    }

    /**
     * True only for an https URL whose host equals NOTICE_URL's host, ignoring case. For example,
     * the same host over http gives false and is opened externally, and a null URL also gives
     * false.
     */
    private static boolean isNoticeHost(String url) {
        if (url == null) return false;
        Uri uri = Uri.parse(url);
        String host = Uri.parse(NOTICE_URL).getHost();
        return "https".equalsIgnoreCase(uri.getScheme()) && host != null && host.equalsIgnoreCase(uri.getHost());
    }

    public static class JavaScriptInterface {

        @JavascriptInterface
        public String getToken() {
            // Returns PreferencesHelper.getHeadToken() serialized by Gson as a JSON string for the
            // page to parse.
            return new Gson().toJson(PreferencesHelper.getHeadToken());
        }

        @JavascriptInterface
        public void openNav(String data) {

        }

        @JavascriptInterface
        public void selectImg(String num) {

        }
    }
}
