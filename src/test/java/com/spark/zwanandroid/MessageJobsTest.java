/*
 * Robolectric tests that drive the app through AppDriver, either from a sign-in or from a directly
 * started activity, and then check screens, toasts, started intents and the server's tables read
 * through StubServer.current().table. Before each test the server is started and its base URL kept
 * in a field, which http() uses to replay calls that the app's web pages would make. Web pages are
 * reached through web(), their script bridges through reflection in bridge(), QR scans by feeding
 * a generated camera frame to the scanner view, and push by broadcasts in push(). Intents that the
 * driver does not follow are read from Robolectric's started-activity queue, which lastStarted()
 * and awaitStarted() consume, so each intent can be read once.
 */
package com.spark.zwanandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.spark.zwanandroid.dev.AppDriver;
import com.spark.zwanandroid.dev.TestServer;
import com.spark.zwanandroid.model.beans.PushMessage;
import com.spark.zwanandroid.receiver.MyMessageReceiver;
import com.spark.zwanandroid.stubserver.StubServer;
import com.spark.zwanandroid.ui.AppBrowserActivity;
import com.spark.zwanandroid.ui.CheckActivity;
import com.spark.zwanandroid.ui.HomeActivity;
import com.spark.zwanandroid.ui.common.AppreciateFragment;
import com.spark.zwanandroid.ui.common.BmxxListActivity;
import com.spark.zwanandroid.ui.common.CarListActivity;
import com.spark.zwanandroid.ui.common.CommunityListActivity;
import com.spark.zwanandroid.ui.common.CommunitySelectActivity;
import com.spark.zwanandroid.ui.common.EvaluateActivity;
import com.spark.zwanandroid.ui.common.FeedBackActivity;
import com.spark.zwanandroid.ui.common.FeedBackListActivity;
import com.spark.zwanandroid.ui.common.JfListActivity;
import com.spark.zwanandroid.ui.common.MessageListActivity;
import com.spark.zwanandroid.ui.common.NoticeActivity;
import com.spark.zwanandroid.ui.common.QrCodeActivity;
import com.spark.zwanandroid.ui.common.ServiceFragment;
import com.spark.zwanandroid.ui.common.ServiceNewFragment;
import com.spark.zwanandroid.ui.common.WebActivity;
import com.spark.zwanandroid.ui.common.WebNoTitleActivity;
import com.spark.zwanandroid.ui.owner.AddSmBxActivity;
import com.spark.zwanandroid.ui.owner.MyRoomListActivity;
import com.spark.zwanandroid.ui.property.WxxqDetailActivity;
import com.spark.zwanandroid.utils.MessageEvent;
import com.spark.zwanandroid.utils.PushNotificationUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import javax.imageio.ImageIO;

/** Messages, notices, feedback, community, web pages, service tabs and push, from the launcher against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MessageJobsTest {

    /**
     * Base URL from TestServer.start(), set again before every test; the concatenations in the
     * tests, such as base + "app-h5/", expect it to end with a slash.
     */
    private String base;

    @Before
    public void server() throws Exception {
        // The server must be up before any test signs in, which is why the test methods start only
        // after this method.
        base = TestServer.start();
        // The person has let the app use the camera (the scanners ask for it).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Tapping an unread message marks it read and opens its source; a notice message opens its detail page. */
    @Test
    public void messageIsMarkedReadAndOpensItsSource() {
        AppDriver d = AppDriver.signIn("13800000001");
        d.tap("rl_message").waitFor(MessageListActivity.class, 3000);
        // The settle gives the list time to load; row 1 is the unread message whose source is
        // JfListActivity, and the server record 141 must then have readFlag "1".
        d.settle(800).tapRow("list_recycler_view", 1).waitFor(JfListActivity.class, 3000);
        assertEquals("1", table("messages").get("141").get("readFlag").getAsString());
        d.back().waitFor(MessageListActivity.class, 3000);
        // Row 0 is the notice message: the URL must carry the token right after "Authorization="
        // and end with the notice id as its last parameter.
        d.tapRow("list_recycler_view", 0).waitFor(WebActivity.class, 3000);
        String url = web(d.view("webView")).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://h5.example/app-h5/#/notice-announce-detail?Authorization=") && url.endsWith("&id=131"));
    }

    /** A work-order message opens the work order that its bussObj carries. */
    @Test
    public void workOrderMessageOpensTheOrder() {
        // Signs in with the second seeded account, whose first message carries a work order in
        // bussObj.
        AppDriver d = AppDriver.signIn("13800000002");
        d.tap("rl_message").waitFor(MessageListActivity.class, 3000);
        d.settle(800).tapRow("list_recycler_view", 0).waitFor(WxxqDetailActivity.class, 3000);
        // describe() gives the screen's text, so the detail screen shows the order's content once
        // its load has settled.
        assertTrue(d.settle(800).describe().contains("厨房水龙头漏水"));
    }

    /** A long press asks first; cancelling keeps the message, confirming deletes it. */
    @Test
    public void messageIsDeletedAfterConfirming() {
        AppDriver d = AppDriver.signIn("13800000001");
        d.tap("rl_message").waitFor(MessageListActivity.class, 3000);
        d.settle(800);
        // The negative button of the confirm dialog cancels, so the record must still be in the
        // table.
        d.holdRow("list_recycler_view", 1).tap("md_buttonDefaultNegative");
        assertTrue(table("messages").containsKey("141"));
        // The settle lets the delete call finish before the table, the toast and the list are
        // read.
        d.holdRow("list_recycler_view", 1).tap("md_buttonDefaultPositive").settle(1000);
        assertFalse(table("messages").containsKey("141"));
        assertEquals("删除成功！", AppDriver.toast());
        assertFalse(d.describe().contains("物业费"));
    }

    /** Staff read the community notices; the page gets the token, and its own call lists the notices. */
    @Test
    public void staffReadCommunityNotices() throws Exception {
        AppDriver d = AppDriver.signIn("13800000002");
        d.tap("rl_gg").waitFor(NoticeActivity.class, 3000);
        ShadowWebView w = web(d.view("webView"));
        // Uri.parse treats everything after '#' as a fragment, so "#/" is removed first:
        // ".../app-h5/#/notice-announce?Authorization=t&CommunityId=2" becomes
        // ".../app-h5/notice-announce?..." with path "/app-h5/notice-announce" and readable query
        // parameters.
        Uri url = Uri.parse(w.getLastLoadedUrl().replace("#/", ""));
        assertEquals("/app-h5/notice-announce", url.getPath());
        assertEquals("2", url.getQueryParameter("CommunityId"));
        // Replays the page's own list call, with the token from the URL sent as a Bearer header
        // and a body asking for community 2 and notice status 3.
        String page = http("POST", base + "notice/informationnotice/selectNotice?current=1&size=50",
                url.getQueryParameter("Authorization"), "{\"communityId\":\"2\",\"noticeStatus\":[3]}");
        assertTrue(page.contains("停水") && page.contains("电梯维保"));
        // The server also serves the page itself, and its HTML must name the notice route.
        assertTrue(http("GET", base + "app-h5/", null, null).contains("notice-announce"));
        // a link off the notice host goes to another app
        android.webkit.WebView inner = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) d.view("webView")).getView();
        assertTrue(w.getWebViewClient().shouldOverrideUrlLoading(inner, "https://other.example/a"));
        assertEquals("https://other.example/a", lastStarted().getDataString());
    }

    /** A web page downloads a file through its bridge, which is saved and handed to a viewer. */
    @Test
    public void webPageDownloadsAndOpensAFile() {
        AppDriver d = AppDriver.signIn("13800000001");
        d.tap("rl_gg").waitFor(WebActivity.class, 3000);
        assertTrue(d.describe().contains("公告"));
        // The object registered under "android" is the activity's inner class, so calling
        // downloadFile here does what the page's script would.
        WebActivity.JavaScriptinterface js = (WebActivity.JavaScriptinterface) web(d.view("webView")).getJavascriptInterface("android");
        js.downloadFile(base + "group1/seed/contract.png");
        // awaitStarted keeps the main looper running, so the download's callbacks can reach the
        // main thread and start the viewer.
        Intent open = awaitStarted(5000);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The viewer gets a content URI from the app's file provider authority, not a file path.
        assertEquals("cn.esmark.propertymanage.provider", open.getData().getAuthority());
        assertEquals("image/png", open.getType());
        // The file is stored under the app's external files directory in mz_life/doc, keeping the
        // name from the URL.
        File saved = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "mz_life/doc/contract.png");
        assertTrue(saved.length() > 0);
    }

    /** The room's services page opens without a title bar and leaves through its own back call. */
    @Test
    public void pageWithoutTitleLeavesThroughItsBackCall() {
        AppDriver d = AppDriver.signIn("13800000001");
        d.tap("iv_arrow").waitFor(MyRoomListActivity.class, 3000);
        // Taps the tv_fw view inside row 0 of the room list, not the row itself.
        d.settle(500).tapInRow("list_recycler_view", 0, "tv_fw");
        d.waitFor(WebNoTitleActivity.class, 3000);
        ShadowWebView w = web(d.view("webView"));
        assertTrue(w.getLastLoadedUrl().startsWith("https://h5.example/app-h5/#/?Authorization="));
        ((com.spark.zwanandroid.ui.login.NewJsInterface) w.getJavascriptInterface("android")).goBack();
        d.waitFor(MyRoomListActivity.class, 3000);
    }

    /** The launcher's terms link opens the browser screen, which loads the page again when it turns blank. */
    @Test
    public void termsOpenInTheBrowserScreen() {
        AppDriver d = new AppDriver().start(CheckActivity.class);
        TextView tip = (TextView) d.view("tvMsgTip");
        ((Spanned) tip.getText()).getSpans(0, tip.length(), ClickableSpan.class)[0].onClick(tip);
        d.waitFor(AppBrowserActivity.class, 3000);
        assertTrue(d.describe().contains("隐私政策"));
        // This screen uses the platform WebView, so shadowOf applies directly without web().
        android.webkit.WebView view = (android.webkit.WebView) d.view("webView");
        String target = shadowOf(view).getLastLoadedUrl();
        assertTrue(target.startsWith("https://portal.example/app-h5/#/privacy-agreement"));
        // Loading about:blank and then reporting its start to the client must make the screen load
        // the saved target again, so the last loaded URL equals it.
        view.loadUrl("about:blank");
        shadowOf(view).getWebViewClient().onPageStarted(view, "about:blank", null);
        assertEquals(target, shadowOf(view).getLastLoadedUrl());
    }

    /** Staff switch to their other community; the home screen follows. */
    @Test
    public void staffSwitchCommunity() {
        AppDriver d = AppDriver.signIn("13800000002");
        d.tap("rl_change").waitFor(CommunityListActivity.class, 3000);
        // Row 1 is the account's other community; choosing it saves its id under
        // current_community_id and returns to the home screen.
        d.tapRow("list_recycler_view", 1).waitFor(HomeActivity.class, 3000);
        assertEquals("3", SPUtils.getInstance().getString("current_community_id"));
        assertTrue(d.settle(800).describe().contains("翠湖苑"));
    }

    /** Binding after sign-up needs a chosen community, then binds the new account to it. */
    @Test
    public void newAccountBindsTheChosenCommunity() {
        // Started without a sign-in, with userId 44 put as an int extra.
        AppDriver d = new AppDriver().start(new Intent(RuntimeEnvironment.getApplication(), CommunitySelectActivity.class).putExtra("userId", 44));
        // Confirming before choosing a row must be refused with a toast.
        d.settle(1000).tap("title_bar_right_text");
        assertEquals("请选择小区", AppDriver.toast());
        d.tapRow("list_recycler_view", 1).tap("title_bar_right_text").settle(1000);
        assertEquals("小区绑定成功", AppDriver.toast());
        // A binding counts only if both userId 44 and communityId 3 match; values are compared as
        // strings through getAsString.
        assertTrue(table("userCommunities").values().stream()
                .anyMatch(b -> "44".equals(b.get("userId").getAsString()) && "3".equals(b.get("communityId").getAsString())));
        // The screen is done when the driver has no current activity or the current one is
        // finishing.
        assertTrue(d.current() == null || d.current().isFinishing());
    }

    /** The convenience list calls a place's number, and asks which when it has several. */
    @Test
    public void convenienceInfoCallsAPlace() {
        AppDriver d = AppDriver.signIn("13800000001");
        d.tap("tv_bmxx").waitFor(BmxxListActivity.class, 3000);
        assertTrue(d.settle(800).describe().contains("阳光社区卫生服务站"));
        d.tapInRow("list_recycler_view", 0, "tv_call");
        // Row 0 has a single number, so tapping its call button hands out the dial intent at once.
        assertEquals("tel:01088880001", d.handedOut().getDataString());
        d.tapInRow("list_recycler_view", 1, "tv_call");
        // Row 1 has several numbers, so a list dialog appears first; its second item is dialled
        // with ACTION_DIAL.
        d.tapRow("md_contentRecyclerView", 1);
        Intent dial = d.handedOut();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13600000000", dial.getDataString());
    }

    /** Feedback with photos picked in two rounds uploads each photo once and shows in my list. */
    @Test
    public void feedbackWithPhotosIsSent() throws Exception {
        AppDriver d = AppDriver.signIn("13800000001");
        d.tap("lyUser").tap("tv_feedback").waitFor(FeedBackListActivity.class, 3000);
        d.tap("iv_right").waitFor(FeedBackActivity.class, 3000);
        // Row 0 of the photo grid opens the picker; after one photo is added the next pick starts
        // from row 1.
        d.waitMs(700).tapRow("recycler", 0);
        // png builds an image from a name and a colour, and pick returns it from the picture
        // picker.
        d.pick(AppDriver.png("f1", 0xff0000));
        d.waitFor(FeedBackActivity.class, 3000);
        d.waitMs(700).tapRow("recycler", 1);
        d.pick(AppDriver.png("f2", 0x0000ff));
        d.waitFor(FeedBackActivity.class, 3000);
        d.type("et_content", "楼道灯坏了").tap("bt_submit");
        d.waitFor(FeedBackListActivity.class, 8000);
        assertEquals("反馈提交成功", AppDriver.toast());
        // The proposal is found by its text; get() throws if no record matches, which fails the
        // test.
        JsonObject p = table("proposals").values().stream()
                .filter(x -> "楼道灯坏了".equals(x.get("proposalContent").getAsString())).findFirst().get();
        JsonArray photos = p.getAsJsonArray("photoPaths");
        assertEquals(2, photos.size());
        // createBy must be the id of the account signed in above.
        assertEquals("41", p.get("createBy").getAsString());
        // The stored path is relative to the server's base; http throws if the file is not served,
        // so the upload must have reached the server.
        assertNotNull(http("GET", base + photos.get(1).getAsString(), null, null));
        assertTrue(d.settle(800).describe().contains("楼道灯坏了"));
    }

    /** Feedback without text is refused before sending, and the screen is usable again. */
    @Test
    public void feedbackNeedsText() {
        AppDriver d = AppDriver.signIn("13800000001");
        d.tap("lyUser").tap("tv_feedback").waitFor(FeedBackListActivity.class, 3000);
        d.tap("iv_right").waitFor(FeedBackActivity.class, 3000);
        int before = table("proposals").size();
        // Text of only spaces counts as empty; the settle lets the toast appear.
        d.type("et_content", "  ").tap("bt_submit").settle(500);
        assertEquals("请填写反馈内容", AppDriver.toast());
        assertEquals(before, table("proposals").size());
        // No "dialog:" entry in describe() means no progress dialog was left open after the
        // refusal.
        assertFalse(d.describe().contains("dialog:"));
    }

    /** My feedback list shows what I sent, with its photo. */
    @Test
    public void myFeedbackIsListed() {
        AppDriver d = AppDriver.signIn("13800000001");
        d.tap("lyUser").tap("tv_feedback").waitFor(FeedBackListActivity.class, 3000);
        assertTrue(d.settle(1000).describe().contains("建议在小区东门增设快递柜"));
        // The first feedback row's nested photo grid must be shown, not hidden.
        assertEquals(View.VISIBLE, d.rowView("list_recycler_view", 0).findViewById(R.id.recycler_view).getVisibility());
    }

    /** The appreciation tab loads its page with the token, which only pages on its host can read. */
    @Test
    public void appreciationTabGivesTheTokenToItsOwnPages() {
        AppDriver d = AppDriver.signIn("13800000001");
        // lyCompany switches the home screen to the appreciation tab.
        d.tap("lyCompany");
        View holder = fragment(d, AppreciateFragment.class).getView().findViewById(R.id.webView);
        ShadowWebView w = web(holder);
        String url = w.getLastLoadedUrl();
        assertTrue(url.startsWith("https://ai.community.example/app-h5/#/appreciate?Authorization="));
        AppreciateFragment.JavaScriptInterface js = (AppreciateFragment.JavaScriptInterface) w.getJavascriptInterface("android");
        android.webkit.WebView inner = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) holder).getView();
        // The page start is reported to the client, as the web view would, so the bridge learns
        // which host is showing before getToken is called.
        w.getWebViewClient().onPageStarted(inner, url, null);
        assertTrue(js.getToken().contains(Uri.parse(url.replace("#/", "")).getQueryParameter("Authorization")));
        // After a page of another host starts, the bridge must return null instead of the token.
        w.getWebViewClient().onPageStarted(inner, "https://other.example/", null);
        assertNull(js.getToken());
    }

    /** The services tab's page scans a charger code, calls the duty phone and opens a device repair. */
    @Test
    public void servicesTabBridgeScansCallsAndRepairs() throws Exception {
        AppDriver d = AppDriver.signIn("13800000001");
        d.tap("lyNews");
        ShadowWebView w = web(fragment(d, ServiceNewFragment.class).getView().findViewById(R.id.webView));
        assertTrue(w.getLastLoadedUrl().startsWith("https://h5.example/app-h5/#/?Authorization="));
        Object js = w.getJavascriptInterface("android");
        bridge(js, "openScan");
        // The scanner reads the code, the app returns home, and the page's scanResult function
        // receives the scanned text unchanged.
        scan(d.settle(300).waitFor(QrCodeActivity.class, 3000), "{\"communityId\":\"2\",\"port\":\"1\",\"simId\":\"SIM0001\"}");
        d.waitFor(HomeActivity.class, 3000);
        assertEquals("javascript:scanResult({\"communityId\":\"2\",\"port\":\"1\",\"simId\":\"SIM0001\"})", w.getLastEvaluatedJavascript());
        bridge(js, "callPhone");
        // The duty phone may be either of the two numbers, and the test accepts both.
        assertTrue(Arrays.asList("tel:01088880000", "tel:01088889999").contains(lastStarted().getDataString()));
        // A device id sent to toRepair opens the repair form.
        bridge(js, "toRepair", "181");
        d.waitFor(AddSmBxActivity.class, 3000);
    }

    /** Pay links go to WeChat instead of loading, page file picks come back as provider files, and other communities' codes are refused. */
    @Test
    public void servicesTabPayLinksPicksAndForeignCodes() throws Exception {
        AppDriver d = AppDriver.signIn("13800000001");
        d.tap("lyNews");
        View holder = fragment(d, ServiceNewFragment.class).getView().findViewById(R.id.webView);
        ShadowWebView w = web(holder);
        android.webkit.WebView inner = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) holder).getView();
        // A link whose params hold pay fields returns true, so the app takes it over; a plain mall
        // link returns false and loads in the page.
        assertTrue(w.getWebViewClient().shouldOverrideUrlLoading(inner,
                "https://mall.example/pay?params={%22appid%22:%22wx1%22,%22prepayid%22:%22p1%22}"));
        assertFalse(w.getWebViewClient().shouldOverrideUrlLoading(inner, "https://mall.example/goods"));
        // A one-element array so the lambda can write the chooser's result where the test reads
        // it.
        Uri[][] got = new Uri[1][];
        d.waitMs(700);
        // The chooser is opened with null params, and the result callback stores the returned
        // URIs.
        w.getWebChromeClient().onShowFileChooser(inner, (ValueCallback<Uri[]>) v -> got[0] = v, null);
        d.waitFor(com.luck.picture.lib.basic.PictureSelectorSupporterActivity.class, 3000);
        d.pick(AppDriver.png("s1", 0x00ff00));
        d.waitFor(HomeActivity.class, 3000);
        // One picked image comes back as a single URI from the app's file provider authority.
        assertEquals(1, got[0].length);
        assertEquals("cn.esmark.propertymanage.provider", got[0][0].getAuthority());
        bridge(w.getJavascriptInterface("android"), "openScan");
        // A code for community 3 while the account's community is 2 must be refused with a toast.
        scan(d.settle(300).waitFor(QrCodeActivity.class, 3000), "{\"communityId\":\"3\",\"port\":\"1\",\"simId\":\"SIM0001\"}");
        d.waitFor(HomeActivity.class, 3000);
        assertEquals("请扫描本小区二维码", AppDriver.toast());
    }

    /** The legacy service tab loads its page, passes a scan on to it and refuses a repair without a device. */
    @Test
    public void legacyServiceTabBridges() throws Exception {
        AppDriver d = AppDriver.signIn("13800000001");
        // This fragment is not on the home tabs, so it is added to the current activity by hand;
        // commitNow makes its view exist before it is read.
        ServiceFragment f = new ServiceFragment();
        ((FragmentActivity) d.current()).getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        ShadowWebView w = web(f.getView().findViewById(R.id.webView));
        assertTrue(w.getLastLoadedUrl().startsWith("https://life.example/app-h5/#/?Authorization="));
        // An EventBus message with code 121 and the scanned text, which the fragment must pass to
        // its page as scanResult.
        EventBus.getDefault().post(new MessageEvent<>(121, "{\"simId\":\"SIM0001\"}"));
        d.settle(200);
        assertEquals("javascript:scanResult({\"simId\":\"SIM0001\"})", w.getLastEvaluatedJavascript());
        // An empty device id must be refused with a toast instead of opening the repair form.
        bridge(w.getJavascriptInterface("android"), "toRepair", "");
        assertEquals("传参有误！", AppDriver.toast());
    }

    /** The evaluation page shows its title and closes from its back button. */
    @Test
    public void evaluationPageOpensAndCloses() {
        // Started without a sign-in; the title bar alone is checked.
        AppDriver d = new AppDriver().start(EvaluateActivity.class);
        assertTrue(d.describe().contains("用户评价"));
        d.tap("title_bar_back");
        assertTrue(d.current() == null || d.current().isFinishing());
    }

    /** An opened push notification takes the signed-in user to the screen of its source. */
    @Test
    public void pushOpensTheScreenOfItsSource() {
        AppDriver d = AppDriver.signIn("13800000001");
        // A received message alone must not leave the home screen.
        push(MessageReceiver.ACTION_RECEIVE, "{\"msgId\":\"9\",\"sourceType\":\"7\"}");
        d.settle(300);
        assertTrue(d.current() instanceof HomeActivity);
        // An opened notification with sourceType 7 must open CarListActivity.
        push(MessageReceiver.ACTION_NOTIFICATION_OPENED, "{\"msgId\":\"9\",\"sourceType\":\"7\"}");
        d.waitFor(CarListActivity.class, 3000);
        d.back().waitFor(HomeActivity.class, 3000);
        // An opened notification without a sourceType falls back to the message list.
        push(MessageReceiver.ACTION_NOTIFICATION_OPENED, "{\"msgId\":\"10\"}");
        d.waitFor(MessageListActivity.class, 3000);
    }

    /** A local push notification, tapped while the app is closed, starts it from its launcher with the message. */
    @Test
    public void localNotificationStartsTheClosedApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // no process of the app runs in front
        shadowOf((android.app.ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(java.util.Collections.emptyList());
        PushMessage m = new PushMessage(1, "1", "停水通知", "明天停水");
        PushNotificationUtil.showNotification(app, m, 0, R.drawable.splash_bg);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up under id 1; its title differs from the message's own
        // title.
        Notification n = shadowOf(nm).getNotification(1);
        assertEquals("通知公告", shadowOf(n).getContentTitle().toString());
        // Sending the content intent and idling the looper runs what a tap on the notification
        // would start.
        n.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = lastStarted();
        assertEquals(CheckActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("明天停水", ((PushMessage) start.getSerializableExtra("PushMessage")).getContent());
    }

    // ---- helpers ----

    private static Map<String, JsonObject> table(String name) {
        // Rows of the named table on the current server, keyed by record id such as "141", each a
        // JSON object.
        return StubServer.current().table(name);
    }

    /** The system WebView inside an X5 WebView (no X5 core here, so it falls back to the system one). */
    private static ShadowWebView web(View x5) {
        // A view that is already a system WebView is used as it is; a wrapper is asked for the
        // view it holds.
        return shadowOf((android.webkit.WebView) (x5 instanceof com.tencent.smtt.sdk.WebView ? ((com.tencent.smtt.sdk.WebView) x5).getView() : x5));
    }

    /**
     * Returns the first fragment of the given type on the current activity, failing the test if
     * there is none.
     */
    private static <T extends Fragment> T fragment(AppDriver d, Class<T> cls) {
        for (Fragment f : ((FragmentActivity) d.current()).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The latest intent the app started, still unfollowed (a dial or viewer intent, which the driver skips). */
    private static Intent lastStarted() {
        // getNextStartedActivity removes the intent from the queue, so a second call returns the
        // next one or fails.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", i);
        return i;
    }

    /** Runs the main looper until the app starts something, without following it. */
    private static Intent awaitStarted(long ms) {
        // Polls until the deadline, idling the main looper each round so background results can
        // post their start.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // peekNextStartedActivity leaves the intent queued, and lastStarted then takes it off.
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (i != null) return lastStarted();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupted wait stops early and fails like a timeout.
                break;
            }
        }
        throw new AssertionError("nothing started");
    }

    /** What the page's script calls on the "android" bridge. */
    private static void bridge(Object js, String name, String... args) throws Exception {
        // Every parameter is a String, so bridge(js, "toRepair", "181") looks up toRepair(String)
        // and a call without args finds the method with no parameters.
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, String.class);
        Method m = js.getClass().getMethod(name, types);
        // getMethod finds only public methods; setAccessible still matters when the declaring
        // class itself is not public.
        m.setAccessible(true);
        m.invoke(js, (Object[]) args);
    }

    /** The push service delivering a broadcast to the app. */
    private static void push(String action, String extras) {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage keeps the broadcast to the app's own receivers; the extras are those the push
        // library's receiver reads.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName())
                .putExtra(MessageReceiver.EXTRA_TYPE, MessageReceiver.TYPE_NOTIFICATION)
                .putExtra(MessageReceiver.EXTRA_TITLE, "通知").putExtra(MessageReceiver.EXTRA_SUMMARY, "您有一条新消息")
                .putExtra(MessageReceiver.EXTRA_EXTRA_MAP, extras));
        // Idling the main looper delivers the broadcast before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Holds a QR code with this text in front of the scanner's camera. */
    private static void scan(QrCodeActivity a, String text) throws Exception {
        View zx = a.findViewById(R.id.zxingview);
        // The scanner view's private camera field is read, so the frame is reported from the
        // camera the view holds.
        Field f = cn.bingoogolapple.qrcode.core.QRCodeView.class.getDeclaredField("camera");
        f.setAccessible(true);
        Camera camera = (Camera) f.get(zx);
        int w = 640, h = 480;
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        // NV21 for 640×480 is a 307200-byte Y plane followed by 153600 chroma bytes; filling with
        // 128 leaves the chroma neutral.
        byte[] nv21 = new byte[w * h * 3 / 2];
        Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // The 400×400 code sits at x 120 to 519 and y 40 to 439, centred in the frame;
                // dark modules get luma 0 and the rest 255.
                int qx = x - 120, qy = y - 40;
                boolean dark = qx >= 0 && qy >= 0 && qx < 400 && qy < 400 && m.get(qx, qy);
                nv21[y * w + x] = (byte) (dark ? 0 : 255);
            }
        }
        ((cn.bingoogolapple.qrcode.core.QRCodeView) zx).onPreviewFrame(nv21, camera);
    }

    /** A plain HTTP call to the stand-in server, as the H5 page makes it; the answer's text. */
    private static String http(String method, String url, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        // The token is sent as a Bearer header, as the page sends it.
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            // Writing the body makes the connection send the request with the method set above.
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException on an error status, so a failed call fails the test
        // instead of returning text.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
