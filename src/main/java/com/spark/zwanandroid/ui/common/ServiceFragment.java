/*
 * Hosts a web page in a WebView and links it to native features. The page reaches Java through an
 * object named "android" to scan a QR code, dial the duty phone or open a repair page, and it
 * starts a WeChat payment by loading any URL that contains "params=". When the page asks for
 * files, the request is kept in one of two callback fields and answered later from the picture
 * selector, the camera or a content chooser through onActivityResult. Scan results, payment state
 * and screen events go back to the page as JavaScript calls built by callBack, and numbered
 * messages in onMessageEvent reload or redirect the page. A screen on/off receiver is registered
 * in initView and unregistered in onDestroy, so the two must run as a pair.
 */
package com.spark.zwanandroid.ui.common;

import android.annotation.SuppressLint;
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
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.afollestad.materialdialogs.folderselector.FolderChooserDialog;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页-社区服务
 */
public class ServiceFragment extends BaseFragment implements FolderChooserDialog.FolderCallback {


    /**
     * Bound from the layout; callBack and the delayed reload check it for null because they can
     * run after the view is gone.
     */
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Pending single-file request from the openFileChooser overloads; it is set to null after
     * every answer so a later result cannot reach an old request.
     */
    private ValueCallback<Uri> uploadFile;
    /**
     * Pending multi-file request from onShowFileChooser, answered by selectPictures,
     * onActivityResult or cancelFilePathCallback and then set to null.
     */
    private ValueCallback<Uri[]> uploadFiles;

    /**
     * Compressed paths from the latest picture selection; it is cleared before each fill so only
     * that selection is sent.
     */
    private final List<String> fileList = new ArrayList<>();
    /**
     * Content URI for the camera output above API 23, given to the camera as EXTRA_OUTPUT.
     */
    private Uri photopContentUri;

    //交互数据类
    interface JavaScriptInterface {

        /**
         * 扫一扫
         */
        @JavascriptInterface
        void openScan();

        /**
         * 拨打电话
         */
        @JavascriptInterface
        void callPhone();

        /**
         * 跳转到报修
         */
        @JavascriptInterface
        void toRepair(String deviceId);
    }

    @Override
    protected void fragmentInject() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service;
    }


    /**
     * Sets up the page and bridge first, then registers the screen receiver that onDestroy later
     * unregisters.
     */
    @Override
    protected void initView(View v) {
        setWebView();
        registSreenStatusReceiver();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setWebView() {
        // Skips the HTTP cache, so each load fetches the page from the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不采用缓存
        /**
         * 允许对选框进行处理，滚动
         */
        webView.setVerticalScrollbarOverlay(true);
        webView.getSettings().setJavaScriptEnabled(true);//添加js
        webView.getSettings().setLoadsImagesAutomatically(true);// 支持自动加载图片
        webView.getSettings().setDomStorageEnabled(true);//数据储存
        webView.getSettings().setDatabaseEnabled(false);//数据库存储
        webView.getSettings().setAppCacheEnabled(false);//不采用缓存
        webView.getSettings().setAllowFileAccess(true);//允许访问文件


        // The helper builds the start URL from a base and a label; message 100 rebuilds the same
        // base with a different label.
        String url = WebViewKTHelper.Companion.generateUrl("https://life.example/app-h5/#/", "商城");
        Log.e("http","ServiceFragment = " + url);
        webView.loadUrl(url);
        // The openFileChooser overloads keep the single callback and show the camera/file sheet;
        // onShowFileChooser keeps the array callback and opens the picture selector instead.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsgs, String acceptType, String capture) {
                uploadFile = uploadMsgs;
                showDialog();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadFiles = filePathCallback;
                selectPictures();
                // Returning true tells WebView that this code owns filePathCallback and will call
                // onReceiveValue on it later.
                return true;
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

        //设置Web视图
        webView.setWebViewClient(new WebViewClient() {
            //网页结束加载的时候
            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
                Log.i("http", "onPageFinished: 方法被调用");
            }

            //网页加载错误的时候

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }


            // Any URL that contains "params=" is treated as a payment request. For example,
            // ".../pay?params={...}" splits into ".../pay?" and "{...}", and the last piece goes
            // to reqPay.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("esmarkInter", "shouldOverrideUrlLoading: " + url);
                if (url.contains("params=")) {
                    Log.i("esmarkInter", "overrided");
                    String[] strs = url.split("params=");
                    Log.i("esmarkInter", "strs: " + strs.toString());
                    String param = strs[strs.length - 1];
                    Log.i("esmarkInter", "param: " + param);
                    reqPay(param);
                    return true;
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    Log.i("esmarkInter", "shouldOverrideUrl: " + url);
                    view.loadUrl(url);//否则自己处理url跳转
                    return true;
                }
                return false;
            }
        });

        // 交互类
        webView.addJavascriptInterface(new JavaScriptInterface() {

            /**
             * 扫一扫
             */
            @Override
            @JavascriptInterface
            public void openScan() {
                // Request code 1 sends the scanner's result to case 1 of onActivityResult.
                startActivityForResult(new Intent(requireActivity(), QrCodeActivity.class), 1);
            }

            @Override
            @JavascriptInterface
            public void callPhone() {
                showDutyTel();
            }

            @Override
            @JavascriptInterface
            public void toRepair(String deviceId) {
                // An empty or null device id gets a toast and never opens the repair page.
                if (TextUtils.isEmpty(deviceId)) {
                    showToast("传参有误！");
                    return;
                }
                AddSmBxActivity.goToPage(requireActivity(), deviceId, "1", "", "");
            }
        }, "android");

    }

    /**
     * Turns each %22 back into a double quote, so {%22appid%22:%22x%22} becomes {"appid":"x"},
     * then parses the text into the pay bean and copies its fields into a PayReq. Any exception
     * while parsing or sending is caught and only printed, so the page gets no error reply.
     */
    private void reqPay(String param) {
        try {
            param = param.replaceAll("%22", "\"");
            Gson gson = new Gson();
            WeChatPayParamBean bean = gson.fromJson(param, WeChatPayParamBean.class);
            if (bean != null) {
                IWXAPI api = App.getInstance().getWXApi();
                final PayReq req = new PayReq();

                req.appId = bean.getAppid();
                req.partnerId = bean.getPartnerid();
                // Fixed package value that the WeChat SDK expects for app payments.
                req.packageValue = "Sign=WXPay";

                req.prepayId = bean.getPrepayid();
                req.nonceStr = bean.getNoncestr();
                req.timeStamp = bean.getTimestamp();

                req.sign = bean.getSign();
                api.sendReq(req);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The message object is cast to String before the switch, so every message must carry a String
     * or null; any other type throws here.
     */
    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        super.onMessageEvent(messageEvent);
        String result = (String) messageEvent.getMsgObj();
        int what = messageEvent.getMsgWhat();
        switch (what) {
            case EventBusConstant.EVENT_BUS_PAY_STATE:
                // The pay state is inserted into the script unchanged, so it must already be valid
                // JavaScript argument text.
                callBack("payResult", result);
                break;
            // Loads the rebuilt start URL and reloads 500 ms later; the null check covers a view
            // destroyed within that delay.
            case 100:
                String newUrl = WebViewKTHelper.Companion.generateUrl("https://life.example/app-h5/#/", "商场");
                Log.i("esmark", "AppreciateURL: " + newUrl);
                webView.loadUrl(newUrl);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (webView != null) {
                            //然后刷新数据
                            webView.reload();
                        }
                    }
                }, 500);
                break;
            // Messages 115, 116 and 117 each point the WebView at a URL built by the helper.
            case 115:
                Log.e("product", WebViewKTHelper.Companion.generateProductUrl(result));
                webView.loadUrl(WebViewKTHelper.Companion.generateProductUrl(result));
                break;
            case 116:
                webView.loadUrl(WebViewKTHelper.Companion.generateShopUrl(result));
                break;
            case 117:
                webView.loadUrl(WebViewKTHelper.Companion.generateMyShopUrl());
                break;
            // The scan text is re-encoded as a JSON literal so it can be used as a script
            // argument; malformed JSON is caught and nothing is sent.
            case 121:
                try {
                    callBack("scanResult", toJsonLiteral((String) messageEvent.getMsgObj()));
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
                break;
            case EventBusConstant.EVENT_BUS_SCREEN_ON:
                Log.e("SCREEN", "SCREEN_ON");
                // This builds the script refresh(time), so the argument is whatever the page's own
                // identifier time evaluates to.
                callBack("refresh", "time");
                break;
            case EventBusConstant.EVENT_BUS_SCREEN_OFF:
                Log.e("SCREEN", "SCREEN_OFF");
                break;
        }
    }

    /**
     * Back and outside taps cannot dismiss the sheet. Camera goes through request 3 and file
     * picking through request 2, and the listener set after show answers any pending callbacks
     * with null.
     */
    private void showDialog() {
        ActionSheetDialog mActionSheetDialog = new ActionSheetDialog(requireActivity()).builder()
                .addSheetItem(getString(R.string.str_take_picture), ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                takeForPicture();
                            }
                        })
                .addSheetItem(getString(R.string.str_file), ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                takeForPhoto();
                            }
                        }).setCancelable(false).setCanceledOnTouchOutside(false);
        mActionSheetDialog.show();
        mActionSheetDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelFilePathCallback();
            }
        });
    }

    /**
     * Maps each compressed path to a content URI through the file provider and answers the array
     * callback once. Two picks give a Uri[2]; an empty result gives an empty array.
     */
    private void selectPictures() {
        PictureSelectUtil.select(getActivity(), null, 6, new PictureSelectUtil.OnSelectListener() {
            @Override
            public void onResult(List<LocalMedia> result) {
                fileList.clear();
                for (LocalMedia media : result) {
                    fileList.add(media.getCompressPath());
                }

                if (uploadFiles != null) {
                    Uri[] uris = new Uri[fileList.size()];
                    for (int i = 0; i < fileList.size(); i++) {
                        uris[i] = MZFileProvider.getUriForFile(requireActivity(),
                                "cn.esmark.propertymanage.provider",
                                new File(fileList.get(i)));
                    }
                    uploadFiles.onReceiveValue(uris);
                    uploadFiles = null;
                }
            }
        });
    }

    /**
     * The camera writes to this file; it is kept in a field because case 3 of onActivityResult
     * reads it back later.
     */
    private File picturefile;
    //拍照返回图片

    private void takeForPicture() {
        // Creates the folder when it is missing; the millisecond timestamp gives each capture a
        // new name, such as IvMG_<millis>.jpg.
        File folderTemp = new File(SdCardUtil.getSavedDir("/mz_life"));
        if (!folderTemp.exists()) {
            folderTemp.mkdirs();
        }
        picturefile = new File(folderTemp + File.separator + "IvMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg");
        Intent intentPic = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//"android.media.action.IMAGE_CAPTURE"
        if (Build.VERSION.SDK_INT > 23) {
            photopContentUri = MZFileProvider.getUriForFile(requireActivity(),
                    "cn.esmark.propertymanage.provider",
                    picturefile);
            requireActivity().grantUriPermission(requireActivity().getPackageName(), photopContentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intentPic.putExtra(MediaStore.EXTRA_OUTPUT, photopContentUri);
        } else {
            intentPic.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(picturefile));
        }
        // With EXTRA_OUTPUT the camera may return no data Intent, which is why onActivityResult
        // lets request 3 through when data is null.
        startActivityForResult(intentPic, 3);
    }


    //拍照返回图库

    private void takeForPhoto() {
        // Any MIME type is allowed, but only openable content is offered; the result comes back
        // under request 2.
        Intent photoIntent = new Intent(Intent.ACTION_GET_CONTENT);
        photoIntent.addCategory(Intent.CATEGORY_OPENABLE);
        photoIntent.setType("*/*");
        startActivityForResult(Intent.createChooser(photoIntent, "选择照片"), 2);
    }

    /**
     * Answering null tells WebView the choice was cancelled, which lets the page's file input open
     * again later.
     */
    private void cancelFilePathCallback() {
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
     * Kept so onDestroy unregisters the same instance that was registered.
     */
    private ScreenStatusReceiver mScreenStatusReceiver;

    private void registSreenStatusReceiver() {
        mScreenStatusReceiver = new ScreenStatusReceiver();
        IntentFilter screenStatusIF = new IntentFilter();
        screenStatusIF.addAction(Intent.ACTION_SCREEN_ON);
        screenStatusIF.addAction(Intent.ACTION_SCREEN_OFF);
        // ACTION_SCREEN_ON and ACTION_SCREEN_OFF reach only receivers registered at runtime, which
        // is why the receiver is registered here.
        mContext.registerReceiver(mScreenStatusReceiver, screenStatusIF);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // this relies on initView having run.
        mContext.unregisterReceiver(mScreenStatusReceiver);
    }

    /**
     * Empty, because FolderChooserDialog.FolderCallback requires both methods.
     */
    @Override
    public void onFolderSelection(FolderChooserDialog dialog, File folder) {

    }

    @Override
    public void onFolderChooserDismissed(FolderChooserDialog dialog) {

    }

    /**
     * Parses the text into a JsonElement and serializes it again, giving text that can serve as a
     * JavaScript argument. Null input becomes JsonNull and produces null, and malformed input
     * throws JsonParseException.
     */
    private String toJsonLiteral(String json) {
        Gson gson = new Gson();
        JsonElement element = gson.fromJson(json, JsonElement.class);
        return gson.toJson(element != null ? element : JsonNull.INSTANCE);
    }

    /**
     * The argument is pasted in unchanged. For example, callBack("scanResult", "{\"a\":1}") runs
     * scanResult({"a":1}). The script's return value is ignored, and the call must run on the UI
     * thread.
     */
    private void callBack(String method, String param) {
        if (webView == null) {
            return;
        }
        Log.e("http call", method + " " + param);
        webView.evaluateJavascript("javascript:" + method + "(" + param + ")", s -> {

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling any request answers both pending callbacks with null so the page's file input
        // does not stay blocked.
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
        // Only the camera request may continue without a data Intent, because it reads picturefile
        // instead.
        if (data == null && requestCode != 3) {
            return;
        }
        switch (requestCode) {
            case 1:
                // The scan must parse into ScanResultBean, match the user's community id and have
                // a non-empty port and sim id before the page gets it. Any exception, including a
                // null stored community id, ends in the same toast.
                String result = data.getStringExtra(CameraScan.SCAN_RESULT);
                updataScanLog(result);
                Log.e("http", "result = " + result);

                //处理扫描结果
                try {
                    Gson gson = new Gson();
                    ScanResultBean bean = gson.fromJson(result, ScanResultBean.class);
                    if (bean != null) {
                        if (UserInfoUtil.getInstance().getCommunityId().equals(bean.getCommunityId())) {
                            if (TextUtils.isEmpty(bean.getPort()) || bean.getSimId() == null || TextUtils.isEmpty(bean.getSimId())) {
                                ToastUtils.showToast("请扫描正确的二维码");
                            } else {
                                callBack("scanResult", toJsonLiteral(result));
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

                break;
            case 3:
                if (uploadFile != null) {
                    Uri uri = Uri.fromFile(picturefile);
                    uploadFile.onReceiveValue(uri);
                    uploadFile = null;
                }
                if (uploadFiles != null) {
                    Uri uri = Uri.fromFile(picturefile);
                    uploadFiles.onReceiveValue(new Uri[]{uri});
                    uploadFiles = null;
                }
                break;
            case 2:
                if (uploadFile != null) {
                    // The content URI picked in the chooser goes to whichever callback is pending,
                    // and each callback is set to null after use.
                    Uri result2 = data.getData();
                    uploadFile.onReceiveValue(result2);
                    uploadFile = null;
                }
                if (uploadFiles != null) {
                    Uri result2 = data.getData();
                    uploadFiles.onReceiveValue(new Uri[]{result2});
                    uploadFiles = null;
                }
                if (uploadFile != null) {
                    Uri uri = Uri.fromFile(picturefile);
                    uploadFile.onReceiveValue(uri);
                    uploadFile = null;
                }
                if (uploadFiles != null) {
                    Uri uri = Uri.fromFile(picturefile);
                    uploadFiles.onReceiveValue(new Uri[]{uri});
                    uploadFiles = null;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Drops the first and last characters and every backslash, so a stored "{\"dayPhone\":\"1\"}"
     * becomes {"dayPhone":"1"}. The day window is checked before the night window, and if neither
     * matches, the user sees a toast.
     */
    private void showDutyTel() {
        String otherCommunityParam = SPUtils.getInstance().getString("otherCommunityParam");
        if (TextUtils.isEmpty(otherCommunityParam)) {
            return;
        }
        String validJsonStr = otherCommunityParam.substring(1, otherCommunityParam.length() - 1).replace("\\", "");
        Log.e("http", validJsonStr);
        OtherCommunityParamInnerBean bean = new Gson().fromJson(validJsonStr, OtherCommunityParamInnerBean.class);
        if (bean == null) {
            return;
        }

        //判断白天和晚上，然后调用电话拨打接口
        if (DateUtils.withInTime(bean.getDayStartTime(), bean.getDayEndTime())) {
            toCall(bean.getDayPhone());
        } else if (DateUtils.withInTime(bean.getNightStartTime(), bean.getNightEndTime())) {
            toCall(bean.getNightPhone());
        } else {
            showToast("当前时间段内暂无值班人");
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call; an empty
     * number shows the same toast as no matching time window.
     */
    private void toCall(String phoneStr) {
        if (TextUtils.isEmpty(phoneStr)) {
            showToast("当前时间段内暂无值班人");
            return;
        }
        //打开拨号界面
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneStr);
        intent.setData(data);
        startActivity(intent);
    }
}
