/*
 * Shows a web page in a WebView, taking the address and the title-bar text from the intent extras
 * "url" and "title". onCreate binds views, wires the close button, configures the WebView and then
 * loads the page, in that order. initWeb must run before initData so the clients and settings are
 * in place before the first load. MyWebViewClient sends an about:blank start back to the intent
 * address and lifts the network-image block when a page finishes. MyWebChromeClient shows and
 * advances the progress bar until loading reaches 100.
 */
package com.spark.zwanandroid.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.spark.zwanandroid.R;

public class AppBrowserActivity extends Activity {
    private WebView webView;
    private ProgressBar pbLoad;
    private RelativeLayout ivClose;
    private WebSettings webSettings;
    private String url, title;
    private TextView tvTitle;
    private boolean flag_loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because initView looks up its views by id.
        setContentView(R.layout.app_activity_browser);
        initView();
        initListener();
        initWeb();
        initData();
    }


    private void initView() {
        webView = findViewById(R.id.webView);
        pbLoad = findViewById(R.id.pbLoad);
        tvTitle = findViewById(R.id.title_bar_title);
        // The back area of the title bar is a RelativeLayout. initListener makes it close this
        // screen.
        ivClose = findViewById(R.id.title_bar_back);
        ivClose.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
    }


    private void initListener() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void initWeb() {
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setBackgroundColor(getResources().getColor(R.color.white));// 设置背景色
        webView.setHorizontalScrollBarEnabled(false);//滚动条水平不显示
        webView.setVerticalScrollBarEnabled(true); //滚动条垂直显示
        // The settings object is kept in a field so MyWebViewClient can change it later, in
        // onPageFinished.
        webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //WebView关闭webview中缓存
        webSettings.setJavaScriptEnabled(true); // 支持js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(false); //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(false); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        //其他细节操作
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setDefaultTextEncodingName("utf-8");
        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

    }


    private void initData() {
        // The address is stored in a field because loadUrl reads the field, not a parameter.
        url = getIntent().getStringExtra("url");
        tvTitle.setText(getIntent().getStringExtra("title"));
        loadUrl();
    }


    /**
     * Used by initData and by MyWebViewClient.onPageStarted, so any reload always targets the
     * address from the intent.
     */
    private void loadUrl() {
        Log.d("http", url);
        webView.loadUrl(url);
    }

    /**
     * 继承WebViewClient，页面开始加载空白页时重新加载目标地址，加载完毕后放开网络图片。
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The parameter url shadows the field. When the WebView starts loading about:blank,
            // loadUrl replaces it with the stored intent address.
            if (url.equals("about:blank")) {
                loadUrl();
            }
            super.onPageStarted(view, url, favicon);
        }

        //网页加载完毕时回调
        @Override
        public void onPageFinished(WebView view, String url) {
            // Allows network images once a page has finished, whatever block state the settings
            // held before.
            webSettings.setBlockNetworkImage(false);
            super.onPageFinished(view, url);
        }

    }

    /**
     * 继承自WebChromeClient，监听加载进度
     */

    private class MyWebChromeClient extends WebChromeClient {

        //mWebChromeClient获得网页加载的进度
        @Override
        public void onProgressChanged(WebView view, int progress) {
            // Progress callbacks may arrive when the bar is null; they are then ignored.
            if (pbLoad == null) {
                return;
            }
            pbLoad.setVisibility(View.VISIBLE);
            pbLoad.setProgress(progress);
            flag_loading = true;
            // Progress runs from 0 to 100. At 60 the bar is shown at 60 and flag_loading is true.
            // At 100 the bar is hidden and flag_loading returns to false.
            if (progress >= 100) {
                pbLoad.setVisibility(View.GONE);
                flag_loading = false;
            }
            super.onProgressChanged(view, progress);
        }
    }
}
