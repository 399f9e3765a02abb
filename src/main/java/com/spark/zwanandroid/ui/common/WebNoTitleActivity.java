/*
 * Loads the URL passed in the "url" extra into an SDK web view, with JavaScript, DOM storage and
 * file access on and caching off. A progress bar tracks loading and is hidden when loading
 * completes. goToPage builds the intent that sets the extra. The page's own back control and the
 * hardware back key share doBack, which pops web history before finishing. onDestroy releases the
 * web view.
 */
package com.spark.zwanandroid.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.activity.BaseActivity;
import com.spark.zwanandroid.ui.login.NewJsInterface;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Full-screen H5 page without the app's title bar; the page draws its own. It leaves through the
 * page's "android.goBack()" call or the back key, each stepping back in the page history first.
 */
public class WebNoTitleActivity extends BaseActivity {
    /**
     * Filled in by the matching ViewBinding, which throws if either id is missing from the layout.
     */
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.pb)
    ProgressBar pb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_no_title;
    }

    /**
     * Left empty, so no presenter is injected for this screen.
     */
    @Override
    protected void activityInject() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initEvent() {
        WebSettings settings = webView.getSettings();
        // No-cache mode makes the page load fresh from the network on every visit.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // A plain WebViewClient keeps link navigation inside this view.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // When progress reaches 100 the bar is hidden, and any lower value shows it again.
                // For example, 40 shows the bar at 40, and 100 hides it.
                pb.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                pb.setProgress(newProgress);
            }
        });
        // The page's back button calls android.goBack(), which arrives off the main thread.
        webView.addJavascriptInterface(new NewJsInterface(this, () -> runOnUiThread(this::doBack)), "android");
        // If the extra is absent, getStringExtra returns null, so callers should start this screen
        // through goToPage.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * The back key does not finish the activity directly; it defers to doBack so that web history
     * is used first.
     */
    @Override
    public void onBackPressed() {
        doBack();
    }

    private void doBack() {
        // The null check covers the field being cleared, as the binding's unbind() does.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * The web view is destroyed before super.onDestroy(), using the same null check as doBack.
     */
    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The extra key "url" must match the key that initEvent reads.
     */
    public static void goToPage(Activity activity, String url) {
        Intent intent = new Intent(activity, WebNoTitleActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }
}
