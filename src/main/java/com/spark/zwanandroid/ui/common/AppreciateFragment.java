/*
 * Shows an H5 appreciation page in a com.tencent.smtt WebView and exposes a JavaScript bridge
 * named "android" to it. setWebView configures the view, loads the address built by
 * WebViewKTHelper from APPRECIATE_URL, and installs a client that records each starting page's
 * address in the bridge. The bridge's getToken returns the stored header token as JSON only when
 * that recorded address has the same scheme and host as APPRECIATE_URL. A message event with code
 * 100 loads the page again and reloads it half a second later.
 */
package com.spark.zwanandroid.ui.common;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import butterknife.BindView;

import com.google.gson.Gson;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.fragment.BaseFragment;
import com.spark.zwanandroid.model.sp.PreferencesHelper;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.WebViewKTHelper;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 赞赏
 */
public class AppreciateFragment extends BaseFragment {
    private static final String APPRECIATE_URL = "https://ai.community.example/app-h5/#/appreciate";

    @BindView(R.id.webView)
    WebView webView;

    /**
     * One bridge instance is shared by two sides: the WebViewClient writes pageUrl, and page
     * script calls getToken, which reads it.
     */
    private final JavaScriptInterface jsInterface = new JavaScriptInterface();

    @Override
    protected void fragmentInject() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_appreciate;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(View view) {
        setWebView();
    }

    private void setWebView() {
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);  //不使用缓存
        webView.setVerticalScrollbarOverlay(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true); //设置可以访问文件
        String url = WebViewKTHelper.Companion.generateUrl(APPRECIATE_URL);
        Log.e("esmarkUrl", "赞赏页面加载: " + url);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The address is recorded when a page starts, before its scripts run, so getToken
                // calls are judged against the page now loading rather than the previous one.
                jsInterface.pageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Below Android O the client loads the link itself and returns true, keeping
                // navigation in this view; from O on it returns false and the view handles the
                // link.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
        //这里第二个参数是H5进行调用的对象的名字，可以自己定义
        webView.addJavascriptInterface(jsInterface, "android");
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        // Code 100 regenerates the address and loads it, then calls reload() 500 ms later through
        // a Handler on the calling thread; the null check skips the reload if webView has become
        // null by then.
        if (messageEvent.getMsgWhat() == 100) {
            String url = WebViewKTHelper.Companion.generateUrl(APPRECIATE_URL);
            Log.i("esmarkUrl", "AppreciateURL: " + url);
            webView.loadUrl(url);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (webView == null) {
                        return;
                    }
                    webView.reload();
                }
            }, 500);
        }
    }

    public static class JavaScriptInterface {
        private volatile String pageUrl;

        public JavaScriptInterface() {
        }

        private boolean isAppPage() {
            String url = pageUrl;
            if (url == null) {
                return false;
            }
            Uri page = Uri.parse(url);
            Uri app = Uri.parse(APPRECIATE_URL);
            // Only scheme and host are compared, case-insensitively; path and fragment are
            // ignored, so any page on the same host passes, while an http page on that host fails
            // because the constant uses https.
            return app.getScheme().equalsIgnoreCase(page.getScheme())
                    && app.getHost().equalsIgnoreCase(page.getHost());
        }

        /**
         * 给html获取token
         */
        @JavascriptInterface
        public String getToken() {
            if (!isAppPage()) {
                return null;
            }
            Gson gson = new Gson();
            return gson.toJson(PreferencesHelper.getHeadToken());
        }

        @JavascriptInterface
        public void openNav(String info) {
            // 空实现
        }

        @JavascriptInterface
        public void selectImg(String num) {
            // 空实现
        }
    }

}
