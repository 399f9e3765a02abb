/*
 * Opens the page given by the "title" and "url" intent extras in a Tencent X5 WebView with
 * JavaScript and DOM storage enabled, and shows a progress bar while pages load. A bridge object
 * registered under the name "android" lets page script read the stored login token and download
 * files. The token is returned only while the current page's host matches the host of the starting
 * URL. A download opens the file directly if it is already saved; otherwise the presenter
 * downloads it and calls showDownloadFile to open it. The back button and system back step through
 * the web history before the screen closes.
 */
package com.spark.zwanandroid.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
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
import com.spark.zwanandroid.mvp.contract.WebContract;
import com.spark.zwanandroid.mvp.presenter.WebPresenter;
import com.spark.zwanandroid.utils.OpenFiles;
import com.spark.zwanandroid.utils.SdCardUtil;
import com.spark.zwanandroid.utils.ToastUtils;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;

public class WebActivity extends BaseActivity<WebPresenter> implements WebContract.View {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    /**
     * trustedHost is the host of the starting URL; pageHost is updated on every page start. Both
     * are volatile so that values written on the UI thread are seen by bridge calls arriving on
     * other threads.
     */
    private volatile String trustedHost;
    private volatile String pageHost;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_convenient;
    }

    @Override
    protected void activityInject() {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initEvent() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        Log.e("http", url);

        titleBarTitle.setText(title);
        setWebview(url);
    }

    private void setWebview(String url) {
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setVerticalScrollbarOverlay(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);//加上这条之后，就可以保存localStorage数据
        webView.getSettings().setAllowFileAccess(true);

        trustedHost = url == null ? null : Uri.parse(url).getHost();
        // pageHost starts equal to trustedHost, so the token is available before the first
        // onPageStarted callback.
        pageHost = trustedHost;
        webView.loadUrl(url);

        //设置可以点击继续跳转
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // When navigation moves to a different host, the two hosts no longer match and
                // getToken returns null until the page is back on the starting host.
                pageHost = Uri.parse(url).getHost();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Below API 26 the URL is loaded explicitly and the call returns true; from API 26
                // it returns false so the WebView loads the URL itself. Either way, links stay
                // inside this WebView.
                if (Build.VERSION.SDK_INT < 26) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden once loading reaches 100 and shown again with the new value
                // for any lower progress.
                if (newProgress == 100) {
                    pb.setVisibility(View.GONE);
                } else {
                    pb.setVisibility(View.VISIBLE);
                    pb.setProgress(newProgress);
                }
            }
        });

        //注册本地方法JavaScriptinterface，js中通过android调用
        webView.addJavascriptInterface(new JavaScriptinterface(), "android");
    }

    public class JavaScriptinterface {
        @JavascriptInterface
        public String getToken() {
            if (!TextUtils.equals(pageHost, trustedHost)) {
                return null;
            }
            // The header token from PreferencesHelper is returned as a JSON string made with Gson.
            return new Gson().toJson(PreferencesHelper.getHeadToken());
        }

        @JavascriptInterface
        public void openNav(final String url) {

        }

        @JavascriptInterface
        public void selectImg(String maxNum) {

        }

        @JavascriptInterface
        public void downloadFile(String fileUrl) {
            Log.e("http", fileUrl);
            try {
                if (TextUtils.isEmpty(fileUrl)) {
                    ToastUtils.showToast("文件无法下载");
                    return;
                }
                // The file name is everything after the last '/'. For example, "a/b/report.pdf"
                // gives "report.pdf". A URL ending in '/' gives an empty name and is rejected
                // below. With no '/', lastIndexOf returns -1, so the whole string is used.
                String fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1, fileUrl.length());
                if(TextUtils.isEmpty(fileName)) {
                    ToastUtils.showToast("文件无法下载");
                    return;
                }
                // Downloads are saved under the doc directory, which is created first if it does
                // not exist yet.
                String destFileDir = SdCardUtil.getSavedDir("/mz_life/doc");
                File destFile = new File(destFileDir);
                if(!destFile.exists()) {
                    destFile.mkdirs();
                }
                fileName = destFileDir + File.separator + fileName;
                File file = new File(fileName);
                if(file.exists()) {
                    //文件已存在则直接打开
                    OpenFiles.openFile(WebActivity.this, file);
                } else {
                    // The presenter downloads the file to the full local path built above, and its
                    // reply arrives in showDownloadFile.
                    mPresenter.downloadFile(fileUrl, fileName);
                }
            } catch (Exception e) {
                // Any failure while building the path or starting the download shows the same
                // "cannot download" toast.
                ToastUtils.showToast("文件无法下载");
            }

        }
    }

    /**
     * Called by the presenter when a download has finished; it opens the saved file.
     */
    @Override
    public void showDownloadFile(String filePath) {
        Log.e("http", filePath);
        OpenFiles.openFile(this, new File(filePath));
    }

    @OnClick({R.id.title_bar_back, R.id.webView})
    public void onClick(View view) {
        // Only the back button has a case, so clicks delivered for the WebView id do nothing.
        switch (view.getId()) {
            case R.id.title_bar_back:
                doBack();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        doBack();
    }

    private void doBack() {
        // Both the title-bar back button and the system back key go through here, so each one
        // steps back through the web history first.
        if (null != webView && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        if (null != webView) {
            // The WebView is destroyed before super.onDestroy so its resources are released while
            // the activity is still being torn down.
            webView.destroy();
        }
        super.onDestroy();
    }

    public static void goToPage(Activity context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
