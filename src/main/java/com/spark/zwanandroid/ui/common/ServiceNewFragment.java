/*
 * Hosts an H5 mall page in a WebView and bridges it to native features. Page URLs containing
 * "params=" become a payment request, and file inputs open a picture selector, a camera or a
 * document chooser whose result comes back through onActivityResult to the pending ValueCallback.
 * The "android" JavaScript object opens the QR scanner, dials the on-duty phone or opens a repair
 * form. Native results reach the page through callBack, driven by onActivityResult or by event-bus
 * messages that also reload or redirect the page. A screen on/off receiver is registered in
 * initView and unregistered in onDestroy.
 */
package com.spark.zwanandroid.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;

import butterknife.BindView;

import com.afollestad.materialdialogs.folderselector.FolderChooserDialog;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.king.zxing.CameraScan;
import com.luck.picture.lib.entity.LocalMedia;
import com.spark.zwanandroid.constant.EventBusConstant;
import com.spark.zwanandroid.R;
import com.spark.zwanandroid.base.App;
import com.spark.zwanandroid.base.fragment.BaseFragment;
import com.spark.zwanandroid.fileProvider.MZFileProvider;
import com.spark.zwanandroid.model.beans.OtherCommunityParamInnerBean;
import com.spark.zwanandroid.model.beans.ScanResultBean;
import com.spark.zwanandroid.model.beans.pay.WeChatPayParamBean;
import com.spark.zwanandroid.ui.owner.AddSmBxActivity;
import com.spark.zwanandroid.utils.DateUtils;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.PictureSelectUtil;
import com.spark.zwanandroid.utils.ScreenStatusReceiver;
import com.spark.zwanandroid.utils.SdCardUtil;
import com.spark.zwanandroid.utils.ToastUtils;
import com.spark.zwanandroid.utils.UserInfoUtil;
import com.spark.zwanandroid.utils.WebViewKTHelper;
import com.spark.zwanandroid.widgets.ActionSheetDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ServiceNewFragment extends BaseFragment implements FolderChooserDialog.FolderCallback {

    /**
     * Registered in initView and unregistered in onDestroy on the same mContext, so each
     * registration is paired with one unregistration.
     */
    private ScreenStatusReceiver mScreenStatusReceiver;

    /**
     * Content Uri of the camera target on API 24 and above, handed to the camera app as
     * EXTRA_OUTPUT.
     */
    private Uri photopContentUri;
    /**
     * Pending callback from the openFileChooser overloads; it takes a single Uri and is set to
     * null once answered, so each page request gets one answer.
     */
    private ValueCallback<Uri> uploadFile;
    /**
     * File the camera writes into; onActivityResult reports it by its file Uri for request code 3.
     */
    private File picturefile;
    /**
     * Compressed paths from the latest multi-picture selection; cleared at the start of each
     * result.
     */
    private final List<String> fileList = new ArrayList<>();
    /**
     * Pending callback from onShowFileChooser; it is answered with an array of Uris, or with null
     * on cancel.
     */
    private ValueCallback<Uri[]> uploadFiles;

    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_service;
    }

    @Override
    protected void fragmentInject() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(View view) {
        setWebView();
        registSreenStatusReceiver();
    }

    private void setWebView() {
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);      //不加载缓存内容
        webView.setVerticalScrollbarOverlay(true);
        webView.getSettings().setJavaScriptEnabled(true); //设置WebView属性,运行执行js脚本
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(false);      //关闭数据库存储
        webView.getSettings().setAppCacheEnabled(false);      //关闭web网页应用缓存数据功能
        webView.getSettings().setAllowFileAccess(true);
        // generateUrl builds the mall page URL from the base address and a title; event code 100
        // reloads the same base address with another title.
        String urlN = WebViewKTHelper.Companion.generateUrl("https://h5.example/app-h5/#/","商城");
        Log.e("http", "ServiceFragment = " + urlN);
        webView.loadUrl(urlN);//加载需要显示的网页

        // onShowFileChooser, which has a multi-Uri callback, goes straight to the picture
        // selector, while the openFileChooser overloads, which have a single-Uri callback, show
        // the camera/file sheet. Returning true tells the WebView that the app will answer the
        // callback itself.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadFiles = filePathCallback;
                //调用选择多张图片
                selectPictures();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadFile = uploadMsg;
                showDialog();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                Log.i("test", "openFileChooser 1");
                uploadFile = uploadMsg;
                showDialog();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsgs) {
                uploadFile = uploadMsgs;
                showDialog();
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String submitUrl) {
                Log.i("esmarkInter", "shouldOverrideUrlLoading: " + submitUrl);

                if (submitUrl.contains("params=")) {//拦截URL中含有params=的支付请求
                    Log.i("esmarkInter", "overrided");
                    String[] strs = submitUrl.split("params=");
                    Log.i("esmarkInter", "strs: " + strs.toString());
                    String param = strs[strs.length - 1];
                    Log.i("esmarkInter", "param: " + param);

                    reqPay(param);
                    return true;//返回true 不加载浏览器
                } else {
                    // Below API 26 the URL is loaded here and the event consumed; from API 26 on,
                    // returning false lets the WebView load it itself.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        view.loadUrl(submitUrl);  //其他的URL则正常的加载url
                        return true;
                    } else {
                        return false;
                    }
                }
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                Log.i("http", "onPageFinished: 方法被调用");
            }
        });

        // Exposed to page scripts as the "android" object, so the page calls android.openScan(),
        // android.callPhone() and android.toRepair(id); only methods marked @JavascriptInterface
        // are reachable.
        webView.addJavascriptInterface(new JavaScriptInterface() {
            @JavascriptInterface
            @Override
            public void openScan() {
                Intent intent = new Intent(requireActivity(), QrCodeActivity.class);
                // Request code 1 routes the scanner result to the first case in onActivityResult.
                startActivityForResult(intent, 1);
            }

            @JavascriptInterface
            @Override
            public void callPhone() {
                showDutyTel();
            }

            @JavascriptInterface
            @Override
            public void toRepair(String deviceId) {
                // A null or empty id shows a toast instead of opening the repair form.
                if (TextUtils.isEmpty(deviceId)) {
                    showToast("传参有误！");
                } else {
                    AddSmBxActivity.goToPage(requireActivity(), deviceId, "1","","");
                }
            }


        }, "android");//添加js监听 这样html就能调用客户端

    }

    /**
     * Only %22 is turned back into a double quote and other percent escapes stay as they are, so
     * for example {%22appid%22:%22a%22} becomes {"appid":"a"} before Gson parses it. Parse or send
     * failures are only printed, so the page gets no reply from here; onMessageEvent forwards any
     * EVENT_BUS_PAY_STATE message to the page's payResult function.
     */
    private void reqPay(String param) {

        try {
            param = param.replaceAll("%22", "\"");
            WeChatPayParamBean weChatPayParamBean = new Gson().fromJson(param, WeChatPayParamBean.class);
            if (weChatPayParamBean != null) {
                IWXAPI api = App.getInstance().getWXApi();
                PayReq request = new PayReq();
                request.appId = weChatPayParamBean.getAppid();
                request.partnerId = weChatPayParamBean.getPartnerid();
                // packageValue is a fixed literal and is not read from the bean.
                request.packageValue = "Sign=WXPay";
                request.prepayId = weChatPayParamBean.getPrepayid();
                request.nonceStr = weChatPayParamBean.getNoncestr();
                request.timeStamp = weChatPayParamBean.getTimestamp();
                request.sign = weChatPayParamBean.getSign();
                api.sendReq(request);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // The message object is cast to String before the switch, so every event that reaches here
        // must carry a String or null, including events that don't use it.
        String result = (String) event.getMsgObj();
        switch (event.getMsgWhat()) {
            // Code 100 loads the mall page again and then reloads it once more after 500 ms.
            case 100:
                String urlNA = WebViewKTHelper.Companion.generateUrl("https://h5.example/app-h5/#/", "商场");
                Log.i("esmark", "AppreciateURL: " + urlNA);
                webView.loadUrl(urlNA);//加载需要显示的网页

                //延迟500毫秒后再刷新一次网页
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // The view may have been released during the delay.
                        if (webView != null) {
                            webView.reload();
                        }
                    }
                }, 500);

                break;
            // Codes 116, 117 and 115 point the WebView at shop, own-shop and product URLs that
            // WebViewKTHelper builds, the first and last from the message string.
            case 116:
                webView.loadUrl(WebViewKTHelper.Companion.generateShopUrl(result));
                break;
            case 117:
                webView.loadUrl(WebViewKTHelper.Companion.generateMyShopUrl());
                break;
            case 115:
                webView.loadUrl(WebViewKTHelper.Companion.generateProductUrl(result));
                break;

            case EventBusConstant.EVENT_BUS_PAY_STATE:

                // callBack inserts the result unquoted, so the string must already be script
                // source such as JSON text.
                callBack("payResult", result);

                break;
            case 121:
                callBack("scanResult", (String) event.getMsgObj());
                break;
            case EventBusConstant.EVENT_BUS_SCREEN_ON:
                Log.e("SCREEN", "SCREEN_ON");
                // "time" is inserted as is, so the page runs refresh(time) and evaluates time as
                // an expression of its own.
                callBack("refresh", "time");

                break;
            case EventBusConstant.EVENT_BUS_SCREEN_OFF:
                Log.e("SCREEN", "SCREEN_OFF");
                break;
            default:
                break;
        }

    }

    /**
     * The sheet ignores back and outside touches, so it is left through one of its items or
     * through the click listener set after show. That listener answers both pending callbacks with
     * null so the page's file input isn't left waiting.
     */
    private void showDialog() {
        ActionSheetDialog dialog = new ActionSheetDialog(requireActivity()).builder()
                .addSheetItem(getString(R.string.str_take_picture), ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        takeForPicture();
                    }
                }).addSheetItem(getString(R.string.str_file), ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        takeForPhoto();
                    }
                }).setCancelable(false)
                .setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelFilePathCallback();
                    }
                });
    }

    /**
     * 选择多张图片
     */
    private void selectPictures() {
        // Selected items are turned from compressed paths into content Uris through MZFileProvider
        // and delivered in one call; an empty selection gives an empty array. Nothing is delivered
        // if uploadFiles is already null.
        PictureSelectUtil.select(getActivity(), null, 6, new PictureSelectUtil.OnSelectListener() {
            @Override
            public void onResult(List<LocalMedia> list) {
                fileList.clear();
                for (LocalMedia file : list) {
                    fileList.add(file.getCompressPath());
                }
                if (uploadFiles != null) {
                    Uri[] results = new Uri[fileList.size()];

                    for (int i = 0; i < fileList.size(); i++) {
                        results[i] = MZFileProvider.getUriForFile(requireActivity(), "cn.esmark.propertymanage.provider", new File(fileList.get(i)));

                    }
                    uploadFiles.onReceiveValue(results);
                    uploadFiles = null;

                }
            }
        });
    }

    /**
     * 拍照
     */
    private void takeForPicture() {
        // The file name is IvMG_ plus the current milliseconds, so successive shots get distinct
        // files.
        File dir = new File(SdCardUtil.getSavedDir("/mz_life"));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        picturefile = new File(dir + File.separator + "IvMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT > 23 /*android7.0*/) {  //需要FileProvider提供Uri
            photopContentUri = MZFileProvider.getUriForFile(
                    requireActivity(),
                    "cn.esmark.propertymanage.provider", picturefile);//通过FileProvider创建一个content类型的Uri
            requireActivity().grantUriPermission(requireActivity().getPackageName(), photopContentUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION); // 给目标应用一个临时授权

            intent.putExtra(MediaStore.EXTRA_OUTPUT, photopContentUri);

        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(picturefile));
        }
        // Request code 3. onActivityResult then reports picturefile itself and not the returned
        // Intent, which camera apps given EXTRA_OUTPUT may leave null.
        startActivityForResult(intent, 3);
    }

    /**
     * 选择图片
     */
    private void takeForPhoto() {
        // Any MIME type is offered, and the chosen document Uri comes back under request code 2.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(Intent.createChooser(intent, "选择照片"), 2);
    }

    /**
     * 取消
     */
    private void cancelFilePathCallback() {
        // Both callbacks are answered and cleared, whichever one opened the request.
        if (uploadFile != null) {
            uploadFile.onReceiveValue(null);
            uploadFile = null;
        }
        if (uploadFiles != null) {
            uploadFiles.onReceiveValue(null);
            uploadFiles = null;
        }

    }


    /**
     * 动态注册
     */
    private void registSreenStatusReceiver() {
        mScreenStatusReceiver = new ScreenStatusReceiver();
        IntentFilter screenStatusIF = new IntentFilter();
        screenStatusIF.addAction(Intent.ACTION_SCREEN_ON);
        screenStatusIF.addAction(Intent.ACTION_SCREEN_OFF);
        mContext.registerReceiver(mScreenStatusReceiver, screenStatusIF);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mContext.unregisterReceiver(mScreenStatusReceiver);
    }

    interface JavaScriptInterface {

        @JavascriptInterface
        void openScan();

        @JavascriptInterface
        void callPhone();

        @JavascriptInterface
        void toRepair(String deviceId);
    }

    /**
     * Builds "javascript:name(result)": for example name "scanResult" with result {"port":"1"}
     * runs scanResult({"port":"1"}). The script's return value is ignored, and nothing runs once
     * the view is gone.
     */
    private void callBack(String name, String result) {

        if (webView == null) {
            return;
        }

        Log.e("http call", name + " " + result);
        webView.evaluateJavascript("javascript:" + name + "(" + result + ")",
                value -> {
                    //此处为 js 返回的结果
                });
    }

    @Override
    public void onFolderSelection(FolderChooserDialog dialog, File folder) {

    }

    @Override
    public void onFolderChooserDismissed(FolderChooserDialog dialog) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, camera or scanner answers any pending file callback with null and
        // stops here.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (uploadFile != null) {
                uploadFile.onReceiveValue(null);
                uploadFile = null;
            }
            if (uploadFiles != null) {
                uploadFiles.onReceiveValue(null);
                uploadFiles = null;
            }

            return;
        }

        // Camera results (request 3) go on without an Intent because the photo is already in
        // picturefile.
        if (data == null && requestCode != 3) {
            return;
        }
        switch (requestCode) {
            case 1:

                String result = data.getStringExtra(CameraScan.SCAN_RESULT);
                updataScanLog(result);
                Log.e("http", "result = " + result);
                try {
                    ScanResultBean scanResultBean = new Gson().fromJson(result, ScanResultBean.class);
                    if (scanResultBean != null) {
                        // The code must belong to the user's current community and carry a
                        // non-empty port and SIM id. Each failed check, and any exception while
                        // parsing or comparing, shows a toast instead of calling the page.
                        if (UserInfoUtil.getInstance().getCommunityId().equals(scanResultBean.getCommunityId())) {
                            if (TextUtils.isEmpty(scanResultBean.getPort()) || scanResultBean.getSimId() == null || TextUtils.isEmpty(scanResultBean.getSimId())) {

                                ToastUtils.showToast("请扫描正确的二维码");

                            } else {
                                Gson gson = new Gson();
                                // The raw scan text is parsed and serialized again, so the page
                                // receives compact JSON that it takes as an object literal.
                                JsonElement scanJson = gson.fromJson(result, JsonElement.class);
                                callBack("scanResult", gson.toJson(scanJson));
                            }

                        } else {
                            ToastUtils.showToast("请扫描本小区二维码");
                        }

                    } else {
                        ToastUtils.showToast("请扫描正确的二维码");
                    }
                } catch (Exception e) {
                    ToastUtils.showToast("请扫描正确的二维码");
                }
                return;
            case 2:
                // The picked document Uri goes to whichever callback is pending, wrapped in a
                // one-element array for the multi-select one. Both callbacks are then null, so the
                // shared block below does nothing for this request.
                if (uploadFile != null) {
                    Uri result1 = data.getData();
                    uploadFile.onReceiveValue(result1);
                    uploadFile = null;
                }
                if (uploadFiles != null) {
                    Uri result2 = data.getData();
                    uploadFiles.onReceiveValue(new Uri[]{result2});
                    uploadFiles = null;
                }
                break;
            case 3:
                break;
            default:
                return;
        }

        //相册、相机统一返回的值
        if (uploadFile != null) {
            Uri result3 = Uri.fromFile(picturefile);
            uploadFile.onReceiveValue(result3);
            uploadFile = null;
        }
        if (uploadFiles != null) {
            Uri result4 = Uri.fromFile(picturefile);
            uploadFiles.onReceiveValue(new Uri[]{result4});
            uploadFiles = null;
        }

    }

    /**
     * The stored "otherCommunityParam" is a JSON object wrapped in quotes with escaped inner
     * quotes. Removing the first and last character and every backslash unwraps it, so
     * "{\"dayPhone\":\"1\"}" becomes {"dayPhone":"1"}. An empty setting does nothing. The day
     * window is checked before the night window, and a time in neither window shows a toast.
     */
    private void showDutyTel() {

        String otherCommunityParam = SPUtils.getInstance().getString("otherCommunityParam");
        if (TextUtils.isEmpty(otherCommunityParam)) {
            return;
        }
        String s = otherCommunityParam.substring(1, otherCommunityParam.length() - 1).replace("\\", "");
        Log.e("http", s);

        OtherCommunityParamInnerBean bean = new Gson().fromJson(s, OtherCommunityParamInnerBean.class);
        if (bean == null) {
            return;
        }
        if (DateUtils.withInTime(bean.getDayStartTime(), bean.getDayEndTime())) {
            toCall(bean.getDayPhone());
        } else {

            if (DateUtils.withInTime(bean.getNightStartTime(), bean.getNightEndTime())) {
                toCall(bean.getNightPhone());
            } else {
                showToast("当前时间段内暂无值班人");
            }
        }

    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call,
     * so no call permission is needed.
     */
    private void toCall(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast("当前时间段内暂无值班人");
        } else {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phoneNumber);
            intent.setData(data);
            startActivity(intent);
        }

    }
}
