/*
 * Shows a web page inside an embedded WebView, with the title and address passed in as intent
 * extras by goToPage. initEvent reads both extras, sets the title bar and hands the address to
 * setWebview. setWebview turns on JavaScript, DOM storage and file access and disables caching. It
 * records the starting address as pageUri and currentUrl, then loads it. It installs a client that
 * keeps navigation inside the view and updates currentUrl whenever a page starts. It also exposes
 * a bridge object named "android" whose getToken returns the stored header token only while the
 * current page matches the starting page's origin.
 */
package com.spark.zwanandroid.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.model.sp.PreferencesHelper;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class CarApplyActivity extends BaseActivity {


    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Parsed form of the address the page was opened with, or null when no url extra was given;
     * isPageOrigin compares every later address against it.
     */
    private Uri pageUri;
    /**
     * Written when the page is first loaded and on each onPageStarted, and read by getToken when
     * page script calls the bridge; volatile makes each write visible to that reader.
     */
    private volatile String currentUrl;


    @Override
    protected void activityInject() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_convenient;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initEvent() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        titleBarTitle.setText(title);
        setWebview(url);


    }

    private void setWebview(String bean) {
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setVerticalScrollbarOverlay(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);// 开启本地Storage
        webView.getSettings().setAllowFileAccess(true); //设置可以访问文件
        // Both fields are set before loadUrl, so a bridge call from the very first page already
        // has an origin and a current address to compare.
        pageUri = bean == null ? null : Uri.parse(bean);
        currentUrl = bean;
        webView.loadUrl(bean);
        //覆盖WebView默认通过第三方或系统浏览器打开网页的行为，使网页用WebView打开
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Below API 26 the link is loaded into this same view and true is returned; from
                // 26 on, returning false lets the WebView load it itself, so either way the link
                // opens in this view.
                if (Build.VERSION.SDK_INT < 26) {
                    webView.loadUrl(url);//使用当前WebView处理跳转
                    return true;//true表示此事件在此处被处理，不需要再广播
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                // Keeps currentUrl pointing at the page now loading, so getToken checks the page
                // actually being shown and not the one first opened.
                currentUrl = url;
                super.onPageStarted(webView, url, favicon);
            }

        });
        JavaScriptinterface javaScriptinterface = new JavaScriptinterface();
        // Page scripts reach the methods below through the global name "android", e.g.
        // android.getToken().
        webView.addJavascriptInterface(javaScriptinterface, "android");
    }

    public class JavaScriptinterface {

        @android.webkit.JavascriptInterface
        public void selectImg(String str) {

        }

        /**
         * 带参调用
         */
        @android.webkit.JavascriptInterface
        public void openNav(String json) {

        }

        /**
         * 返回数据
         */
        @android.webkit.JavascriptInterface
        public String getToken() {
            if (!isPageOrigin(currentUrl)) {
                return null;
            }
            // The token object is read from preferences on each call and serialised to a JSON
            // string with Gson.
            return new Gson().toJson(PreferencesHelper.getHeadToken());
        }
    }

    /**
     * Compares the scheme and host case-insensitively and ignores port, path and query. It returns
     * false when either address is null, when the starting address has no host, or when the given
     * address has no host.
     */
    private boolean isPageOrigin(String url) {
        if (pageUri == null || url == null || pageUri.getHost() == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        return pageUri.getHost().equalsIgnoreCase(uri.getHost())
                && pageUri.getScheme() != null
                && pageUri.getScheme().equalsIgnoreCase(uri.getScheme());
    }


    @OnClick({R.id.title_bar_back,R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            // The back arrow closes the page; other bound ids do nothing here.
            case R.id.title_bar_back:
                      finish();
                break;
        }
    }

    public static void goToPage(Activity activity,String title,String url) {
        Intent intent = new Intent(activity,CarApplyActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        activity.startActivity(intent);
    }


}
