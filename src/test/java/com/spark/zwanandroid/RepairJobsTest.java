/*
 * Exercises the repair, renovation, complaint and QR-scan flows against the StubServer, signing in
 * by phone and usually opening the 我的报事 list on a chosen tab through matters. Tests drive the
 * screens with AppDriver and then check rows in the server's tables, read through table() and
 * found by text with only. Camera scans are simulated: reflection pulls the Camera object out of
 * the scanner, and generated NV21 frames holding a zxing-encoded QR code are pushed into its
 * preview callback. Before each test the server is started and CAMERA permission is granted so the
 * scanners can open. page, texts and tapRowWith locate list rows by the text they show.
 */
package com.spark.zwanandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.spark.zwanandroid.dev.AppDriver;
import com.spark.zwanandroid.dev.TestServer;
import com.spark.zwanandroid.stubserver.StubServer;
import com.spark.zwanandroid.ui.HomeActivity;
import com.spark.zwanandroid.ui.common.BaoXiuFragment;
import com.spark.zwanandroid.ui.common.CustomCaptureActivity;
import com.spark.zwanandroid.ui.common.ImagesActivity;
import com.spark.zwanandroid.ui.common.QRCodeLoginConfirmActivity;
import com.spark.zwanandroid.ui.common.QrCodeActivity;
import com.spark.zwanandroid.ui.common.TouShuFragment;
import com.spark.zwanandroid.ui.common.ZhuangXiuFragment;
import com.spark.zwanandroid.ui.owner.AddBxActivity;
import com.spark.zwanandroid.ui.owner.AddQuestionActivity;
import com.spark.zwanandroid.ui.owner.AddSmBxActivity;
import com.spark.zwanandroid.ui.owner.AddZxActivity;
import com.spark.zwanandroid.ui.owner.BxFeedbackActivity;
import com.spark.zwanandroid.ui.owner.EquipRecordActivity;
import com.spark.zwanandroid.ui.owner.MyMatterListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Map;

import javax.imageio.ImageIO;

/** Repairs, renovation, complaints and scanning, from the launcher against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RepairJobsTest {

    /**
     * Runs before every test, so both the server and the camera permission are in place before any
     * screen opens.
     */
    @Before
    public void server() throws Exception {
        TestServer.start();
        // The person has let the app use the camera (the scanners ask for it).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * Returns the server's map of rows keyed by id string; tests change rows in place with
     * addProperty and read them again after actions, so they rely on this being the live map.
     */
    private static Map<String, JsonObject> table(String name) {
        return StubServer.current().table(name);
    }

    /** The owner's "我的报事" screen, on the tab at index. */
    private static AppDriver matters(int tab) {
        AppDriver d = signIn("13800000001");
        // The tab is selected in code rather than by a tap, then the list gets 800 ms to load. Tab
        // 0 holds BaoXiuFragment (repairs), tab 1 ZhuangXiuFragment (renovations) and tab 2
        // TouShuFragment (complaints).
        d.tap("tv_bx").waitFor(MyMatterListActivity.class, 3000);
        ((TabLayout) d.view("tablayout")).getTabAt(tab).select();
        return d.settle(800);
    }

    /** The owner reports a room repair with two photos picked one after the other; the server keeps it with both pictures. */
    @Test
    public void reportRoomRepairWithPhotos() throws Exception {
        AppDriver d = matters(0);
        d.tap("iv_right").waitFor(AddBxActivity.class, 3000);
        tapTile(d, "recycler", 0);
        d.pick(AppDriver.png("leak1", 0xff0000));
        // After the first photo is added, the add tile moves to position 1, so the second photo is
        // picked from there.
        tapTile(d, "recycler", 1);
        d.pick(AppDriver.png("leak2", 0x00ff00));
        d.type("et_contact_phone", "13900000000").type("et_content", "客厅水管爆了");
        d.tap("tv_submit").waitFor(MyMatterListActivity.class, 5000);
        assertEquals("提交成功", AppDriver.toast());
        JsonObject rep = only(table("repairs"), "客厅水管爆了", "repairContent");
        // The repair is filed against room 31, the owner's current room after sign-in.
        assertEquals("31", rep.get("roomId").getAsString());
        assertEquals(2, rep.getAsJsonArray("picturePath").size());
        assertTrue(rep.getAsJsonArray("picturePath").get(0).getAsString().startsWith("group1/"));
        d.settle(800);
        assertTrue(d.describe().contains("客厅水管爆了"));
    }

    /** A handled repair is rated good; a pending one is deleted from its detail. */
    @Test
    public void rateAndDeleteRepairs() {
        AppDriver d = matters(0);
        tapRowWith(d, page(d, BaoXiuFragment.class), "卧室灯不亮");
        d.waitFor(AddBxActivity.class, 3000);
        d.settle(800);
        assertTrue(d.describe().contains("已更换灯泡"));
        d.tap("btnGood").waitFor(MyMatterListActivity.class, 3000);
        // Rating repair 192 as good must set its repairStatus to "10".
        assertEquals("10", table("repairs").get("192").get("repairStatus").getAsString());
        d.settle(500);
        tapRowWith(d, page(d, BaoXiuFragment.class), "卫生间排风扇异响");
        d.waitFor(AddBxActivity.class, 3000);
        d.settle(800).tap("tv_del").waitFor(MyMatterListActivity.class, 3000);
        // Deleting from the pending repair's detail must remove record 194 from the server.
        assertNull(table("repairs").get("194"));
    }

    /** A repair awaiting follow-up gets the owner's feedback and is closed. */
    @Test
    public void giveFollowUpFeedback() {
        AppDriver d = matters(0);
        tapRowWith(d, page(d, BaoXiuFragment.class), "阳台门关不严");
        d.waitFor(BxFeedbackActivity.class, 3000);
        d.settle(800);
        assertTrue(d.describe().contains("报事回访"));
        d.type("etFeedback", "已经修好了").tap("tv_submit").waitFor(MyMatterListActivity.class, 3000);
        // The feedback must close repair 193 with status "8" and store the text as an evaluation
        // tied to that repair.
        assertEquals("8", table("repairs").get("193").get("repairStatus").getAsString());
        assertEquals("已经修好了", only(table("evaluations"), "193", "repairId").get("evaluateContent").getAsString());
    }

    /** Scanning a device's code on the home screen reports a repair for that device. */
    @Test
    public void scanDeviceCodeToReportRepair() throws Exception {
        AppDriver d = signIn("13800000001");
        d.tap("tv_ewm").waitFor(QrCodeActivity.class, 3000);
        // A code of type "0" with content 181 names a device; the expected record below has
        // facilityId 181 and districtId 185.
        scan(d, "{\"communityId\":\"2\",\"type\":\"0\",\"content\":\"181\"}");
        d.waitFor(AddSmBxActivity.class, 3000);
        d.settle(800);
        assertTrue(d.describe().contains("1号楼电梯"));
        tapTile(d, "recycler", 0);
        d.pick(AppDriver.png("lift", 0x0000ff));
        d.type("et_content", "电梯按钮失灵").tap("tv_submit").settle(2000);
        JsonObject rep = only(table("repairs"), "电梯按钮失灵", "repairContent");
        assertEquals("181", rep.get("facilityId").getAsString());
        assertEquals("185", rep.get("districtId").getAsString());
        assertEquals(1, rep.getAsJsonArray("picturePath").size());
    }

    /** A device's finished work records are listed from its repair screen. */
    @Test
    public void deviceWorkRecords() {
        AppDriver d = signIn("13800000001");
        // Opens the device screen directly with the extras id 181 and type "1", skipping the scan.
        d.start(new Intent(d.current(), AddSmBxActivity.class).putExtra("id", "181").putExtra("type", "1"));
        d.tap("iv_right").waitFor(EquipRecordActivity.class, 3000);
        d.settle(800);
        assertTrue(d.describe().contains("电梯季度检测"));
        // Only the finished record may be listed, so the monthly maintenance item must be missing.
        assertTrue(!d.describe().contains("电梯月度维保"));
    }

    /** The owner applies for renovation with dates, contents and the three photo groups. */
    @Test
    public void applyForRenovation() throws Exception {
        AppDriver d = matters(1);
        d.tap("iv_right").waitFor(AddZxActivity.class, 3000);
        d.settle(800);
        d.tap("tv_bg_time").click("确定");
        d.tap("tv_end_time").click("确定");
        // Both pickers are confirmed at their default, the same day, which counts as one
        // renovation day.
        assertEquals("1", ((TextView) d.view("tv_days")).getText().toString());
        d.tap("tvContentType2");
        // The item chosen on content type 2 is stored as renovationOptionId ["246"].
        tapRowWith(d, (RecyclerView) d.view("rvContent"), "铺瓷砖");
        d.type("et_name", "王师傅").type("et_telephone", "13700000009").type("et_content", "全屋翻新");
        tapTile(d, "rv_zxtz", 0);
        d.pick(AppDriver.png("drawing", 0x336699));
        tapTile(d, "rv_hot_work_permit", 0);
        d.pick(AppDriver.png("permit1", 0x993366), AppDriver.png("permit2", 0x996633));
        tapTile(d, "rv_zjz", 0);
        d.pick(AppDriver.png("person", 0x669933));
        d.tap("tv_bind").waitFor(MyMatterListActivity.class, 5000);
        JsonObject z = only(table("renovations"), "全屋翻新", "remarks");
        assertEquals("0", z.get("renovationStatus").getAsString());
        assertEquals("王师傅", z.get("chargePerson").getAsString());
        assertEquals(1, z.getAsJsonArray("picturePath").size());
        assertEquals(1, z.getAsJsonArray("chargePhoto").size());
        // The two permit photos are stored as one comma-joined string, so splitting on commas
        // gives two paths.
        assertEquals(2, z.get("donghuoFile").getAsString().split(",").length);
        assertEquals("[\"246\"]", z.getAsJsonObject("saveRenovationContentReq").get("renovationOptionId").toString());
    }

    /** A paid application gets its acceptance photos; a draft is sent for review; a refused one is changed and sent again. */
    @Test
    public void manageRenovation() throws Exception {
        // Setting application 231 to status "7" before the list loads makes its detail screen
        // offer the acceptance step, which then moves it to "8".
        table("renovations").get("231").addProperty("renovationStatus", "7");
        AppDriver d = matters(1);
        tapRowWith(d, page(d, ZhuangXiuFragment.class), "1号楼1单元101");
        d.waitFor(AddZxActivity.class, 3000);
        d.settle(800);
        // Advances the main looper's clock by one second before the acceptance tile is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tapRowWith(d, (RecyclerView) d.view("rv_accept"), null);
        d.pick(AppDriver.png("done", 0x228822));
        d.tap("tv_accept").waitFor(MyMatterListActivity.class, 5000);
        JsonObject z = table("renovations").get("231");
        assertEquals("8", z.get("renovationStatus").getAsString());
        assertEquals(1, z.getAsJsonArray("completedPhotos").size());

        // z is the live server row, so changing its status here makes the next opening show a
        // draft, which tv_check sends on as "1".
        z.addProperty("renovationStatus", "0");
        d.settle(500);
        tapRowWith(d, page(d, ZhuangXiuFragment.class), "1号楼1单元101");
        d.waitFor(AddZxActivity.class, 3000);
        d.settle(800).tap("tv_check").waitFor(MyMatterListActivity.class, 3000);
        assertEquals("1", z.get("renovationStatus").getAsString());

        // Status "2" makes the detail offer reconsideration; resubmitting sets it back to "0" and
        // stores the new remark.
        z.addProperty("renovationStatus", "2");
        d.settle(500);
        tapRowWith(d, page(d, ZhuangXiuFragment.class), "1号楼1单元101");
        d.waitFor(AddZxActivity.class, 3000);
        d.settle(800).type("et_content", "改为局部翻新").tap("tv_reconsideration").waitFor(MyMatterListActivity.class, 3000);
        assertEquals("0", z.get("renovationStatus").getAsString());
        assertEquals("改为局部翻新", z.get("remarks").getAsString());
    }

    /** The owner files a complaint with a photo, sees it listed, opens it and withdraws it. */
    @Test
    public void fileAndWithdrawComplaint() throws Exception {
        AppDriver d = matters(2);
        d.tap("iv_right").waitFor(AddQuestionActivity.class, 3000);
        tapTile(d, "recycler", 0);
        d.pick(AppDriver.png("noise", 0x555555));
        d.type("et_content", "楼上装修太吵").tap("tv_submit").waitFor(MyMatterListActivity.class, 5000);
        JsonObject c = only(table("complaints"), "楼上装修太吵", "complaintsContent");
        assertEquals(1, c.getAsJsonArray("picturePath").size());
        d.settle(800);
        tapRowWith(d, page(d, TouShuFragment.class), "楼上装修太吵");
        d.waitFor(AddQuestionActivity.class, 3000);
        d.settle(800);
        d.click("删除");
        d.waitFor(MyMatterListActivity.class, 3000);
        assertEquals("投诉撤回成功", AppDriver.toast());
        // Withdrawing keeps the complaint on the server and sets complaintsStatus to "3".
        assertEquals("3", c.get("complaintsStatus").getAsString());
    }

    /** The repair list shows ten rows a page and loads the next page on a swipe up; renovations show their status. */
    @Test
    public void repairListPagesAndRenovationList() {
        // Adds 12 copies of repair 194 with ids 5000 to 5011. The day of the month cycles from 1
        // to 9 through i % 9 + 1, so i = 9 gives day 1 again.
        for (int i = 0; i < 12; i++) {
            JsonObject r = table("repairs").get("194").deepCopy();
            r.addProperty("id", String.valueOf(5000 + i));
            r.addProperty("repairContent", "批量报修" + i);
            r.addProperty("creatTime", "2025-07-0" + (i % 9 + 1) + " 10:00:00");
            r.addProperty("createTime", "2025-07-0" + (i % 9 + 1) + " 10:00:00");
            table("repairs").put(String.valueOf(5000 + i), r);
        }
        AppDriver d = matters(0);
        RecyclerView list = page(d, BaoXiuFragment.class);
        // The first page holds ten rows; after the swipe 16 must be shown, so the second page
        // brings the remaining six.
        assertEquals(10, list.getAdapter().getItemCount());
        swipeUp(d, list);
        d.settle(1000);
        assertEquals(16, list.getAdapter().getItemCount());
        ((TabLayout) d.view("tablayout")).getTabAt(1).select();
        d.settle(800);
        RecyclerView zx = page(d, ZhuangXiuFragment.class);
        assertEquals(1, zx.getAdapter().getItemCount());
        // The renovation list's single row must show the status text 待验收.
        assertTrue(texts(d.rowView(zx, 0)).contains("待验收"));
    }

    /** The matter list's scanner opens a public area's repair; the CameraX scanner decodes a code from the camera and hands it back. */
    @Test
    public void scanCodesWithBothScanners() throws Exception {
        AppDriver d = matters(0);
        d.tap("iv_right_second").waitFor(QrCodeActivity.class, 3000);
        scan(d, "{\"communityId\":\"2\",\"type\":\"1\",\"content\":\"185\"}");
        d.waitFor(AddSmBxActivity.class, 3000);
        d.settle(800);
        assertTrue(d.describe().contains("1号楼一层大堂"));

        // Opened for a result with request code 7, so the scanner's result intent can be read once
        // it finishes.
        d.current().startActivityForResult(new Intent(d.current(), CustomCaptureActivity.class), 7);
        Activity capture = d.waitFor(CustomCaptureActivity.class, 3000);
        Object provider = androidx.camera.lifecycle.ProcessCameraProvider.getInstance(capture).get();
        // The camera provider keeps its bound camera in a private field named bound, which in turn
        // holds an android.hardware.Camera in its own field camera; both are read by reflection.
        Object bound = field(provider, "bound");
        android.hardware.Camera camera = (android.hardware.Camera) field(bound, "camera");
        // Sends up to 20 frames, settling 200 ms after each, and stops as soon as the capture
        // screen finishes.
        for (int i = 0; i < 20 && !capture.isFinishing(); i++) {
            shadowOf(camera).invokePreviewCallback(nv21("DEV-0001", 0));
            d.settle(200);
        }
        assertTrue(capture.isFinishing());
        // The decoded text comes back in the result extra SCAN_RESULT.
        assertEquals("DEV-0001", shadowOf(capture).getResultIntent().getStringExtra("SCAN_RESULT"));
    }

    /** A staff member scans a web login code and confirms it; the web session waits for that press. */
    @Test
    public void confirmQrCodeLogin() throws Exception {
        String base = StubServer.current().baseUrl();
        // Creates a login code by calling the server's HTTP endpoint directly, as a web page
        // would.
        HttpURLConnection c = (HttpURLConnection) new URL(base + "admin/qrcodeOperate/create").openConnection();
        String body = new String(c.getInputStream().readAllBytes(), "UTF-8");
        // The regex keeps only the value of the content field in the JSON body.
        String content = body.replaceAll(".*\"content\":\"([^\"]+)\".*", "$1");
        String key = content.substring(content.indexOf('=') + 1);
        // Signs in as the second phone, a staff account; the owner's phone is refused for login
        // codes in refusesBadRepairInputAndForeignCodes.
        AppDriver d = signIn("13800000002");
        d.tap("rl_sm").waitFor(QrCodeActivity.class, 3000);
        scan(d, content);
        d.waitFor(QRCodeLoginConfirmActivity.class, 3000);
        d.settle(800);
        // Before the confirm press the login stays in state "0", and it only becomes "1" after
        // btnConfirm.
        assertEquals("0", table("qrLogins").get(key).get("state").getAsString());
        d.tap("btnConfirm").settle(800);
        assertEquals("登录成功", ((TextView) d.view("tipTV")).getText().toString());
        assertEquals("1", table("qrLogins").get(key).get("state").getAsString());
    }

    /** A renovation's completion photo opens full screen from the server and closes on a tap. */
    @Test
    public void viewCompletionPhotoFullScreen() {
        AppDriver d = matters(1);
        tapRowWith(d, page(d, ZhuangXiuFragment.class), "1号楼1单元101");
        d.waitFor(AddZxActivity.class, 3000);
        d.settle(800);
        // A null text taps the first completion photo.
        tapRowWith(d, (RecyclerView) d.view("rv_complete"), null);
        ImagesActivity images = d.waitFor(ImagesActivity.class, 3000);
        d.settle(1500);
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) d.view("viewPager");
        android.widget.ImageView shown = (android.widget.ImageView) pager.getChildAt(0);
        // The pager's first child must have a drawable, which shows that the photo was loaded.
        assertNotNull(shown.getDrawable());
        d.press(shown);
        assertTrue(images.isFinishing());
    }

    /** Rules: a repair needs a valid phone; a scanned repair needs a photo; codes of another community or a staff login are refused. */
    @Test
    public void refusesBadRepairInputAndForeignCodes() throws Exception {
        AppDriver d = matters(0);
        d.tap("iv_right").waitFor(AddBxActivity.class, 3000);
        // "123" is too short to be a phone number, so submitting is refused.
        d.type("et_guarantee_phone", "123").tap("tv_submit");
        assertEquals("请输入正确的报修人联系电话", AppDriver.toast());
        // Two backs leave the repair form and the matter list, returning to the home screen.
        d.back().back();
        d.waitFor(HomeActivity.class, 3000);
        d.tap("tv_ewm").waitFor(QrCodeActivity.class, 3000);
        // communityId 3 differs from the owner's community 2, so the code is refused.
        scan(d, "{\"communityId\":\"3\",\"type\":\"0\",\"content\":\"181\"}");
        assertEquals("请扫描本小区二维码", AppDriver.toast());
        d.tap("tv_ewm").waitFor(QrCodeActivity.class, 3000);
        // A web login code scanned by the owner is refused.
        scan(d, "http://x/qrcode/token/login?qrKey=abc");
        assertEquals("请使用员工身份扫码登录", AppDriver.toast());
        d.start(new Intent(d.current(), AddSmBxActivity.class).putExtra("id", "181").putExtra("type", "1"));
        // A scanned repair with text but no photo is refused.
        d.type("et_content", "没有照片").tap("tv_submit");
        assertEquals("请上传图片", AppDriver.toast());
    }

    /** Rules: a renovation application needs its dates and a drawing. */
    @Test
    public void renovationNeedsDatesAndDrawing() {
        AppDriver d = matters(1);
        d.tap("iv_right").waitFor(AddZxActivity.class, 3000);
        d.settle(500).tap("tv_bind");
        assertEquals("请选择日期以生成装修天数", AppDriver.toast());
        d.tap("tv_bg_time").click("确定");
        d.tap("tv_end_time").click("确定").tap("tv_bind");
        assertEquals("请上传装修图纸", AppDriver.toast());
        // The renovations table still holds 3 rows, so neither refused submit sent anything to the
        // server.
        assertEquals(3, table("renovations").size());
    }

    // ---- helpers ----

    private static AppDriver signIn(String phone) {
        try {
            return AppDriver.signIn(phone);
        } catch (AssertionError e) {
            // Adds the latest toast and dialog to the failure message, so a sign-in that stops on
            // an error shows why.
            throw new AssertionError(e.getMessage() + " toast=" + AppDriver.toast() + " dlg=" + org.robolectric.shadows.ShadowDialog.getLatestDialog(), e);
        }
    }

    /**
     * Value comes before key here. The helper fails if no row, or more than one row, has that
     * value as a string, so a duplicate created by a test is caught.
     */
    private static JsonObject only(Map<String, JsonObject> rows, String value, String key) {
        JsonObject found = null;
        for (JsonObject r : rows.values()) {
            if (r.has(key) && !r.get(key).isJsonNull() && value.equals(r.get(key).getAsString())) {
                assertNull("more than one row with " + key + "=" + value, found);
                found = r;
            }
        }
        assertNotNull("no row with " + key + "=" + value, found);
        return found;
    }

    /** The list of the matter list's page of this class. */
    private static RecyclerView page(AppDriver d, Class<? extends Fragment> cls) {
        // Searches the current activity's support fragments for the first fragment of cls and
        // returns its list_recycler_view; requireView throws if that fragment has no view yet.
        for (Fragment f : ((FragmentActivity) d.current()).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.requireView().findViewById(R.id.list_recycler_view);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName() + " on " + d.describe());
    }

    /**
     * Joins the text of every TextView in the subtree, parents before children, each followed by
     * '|', so a row can be matched by any of its labels.
     */
    private static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) sb.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /** Taps the first row showing this text (any row's first when null). */
    private static void tapRowWith(AppDriver d, RecyclerView list, String text) {
        // Rows are checked in adapter order; rowView fetches the row's view for position i, and
        // the first match is pressed and then settled for 200 ms.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View v = d.rowView(list, i);
            if (text == null || texts(v).contains(text)) {
                d.press(v).settle(200);
                return;
            }
        }
        throw new AssertionError("no row with " + text + " on " + d.describe());
    }

    /** Taps the picture (or add) tile at pos of a picture grid. */
    private static void tapTile(AppDriver d, String grid, int pos) {
        // Waits 700 ms before tapping.
        d.waitMs(700).tapRow(grid, pos).settle(200);
    }

    /** A swipe up at the end of a list, as a person pulls for the next page. */
    private static void swipeUp(AppDriver d, RecyclerView list) {
        // Fetches row 0 before the gesture so the list has laid out at least one row.
        d.rowView(list, 0);
        // The events go to the list's parent, the layout that handles the pull, not to the list.
        View srl = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        // A drag at x 500 from y 1500 up to y 500 over 150 ms, which is a pull up past the end of
        // the list.
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 1500, 0));
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 500, 1000, 0));
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 500, 500, 0));
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 500, 500, 0));
    }

    /**
     * Holds a QR code of text in front of the open QrCodeActivity's camera until it is read,
     * turning it a quarter between frames as a hand does: zxing misses a few codes at one angle.
     */
    private static void scan(AppDriver d, String text) throws Exception {
        Activity scanner = d.current();
        Object view = scanner.findViewById(R.id.zxingview);
        // QRCodeView keeps its Camera in a private field named camera, so it is read by
        // reflection.
        Field f = cn.bingoogolapple.qrcode.core.QRCodeView.class.getDeclaredField("camera");
        f.setAccessible(true);
        android.hardware.Camera camera = (android.hardware.Camera) f.get(view);
        // Each frame shows the code turned one more quarter, from 0 to 3 turns, and frames stop
        // once the scanner finishes; at most four frames are sent, then the driver settles for 800
        // ms.
        for (int turns = 0; turns < 4 && !scanner.isFinishing(); turns++) {
            shadowOf(camera).invokePreviewCallback(nv21(text, turns));
        }
        d.settle(800);
    }

    /** A 640x480 NV21 camera frame showing a QR code of text, turned a quarter clockwise turns times. */
    private static byte[] nv21(String text, int turns) throws Exception {
        // The frame holds a 640x480 Y plane followed by an interleaved chroma plane of half that
        // size: 640 * 480 * 3 / 2 = 460800 bytes.
        int w = 640, h = 480;
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        byte[] frame = new byte[w * h * 3 / 2];
        // 128 is neutral chroma, so the chroma plane leaves the image grey and only the Y values
        // draw the code.
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Places the 400x400 code in the centre: (640 - 400) / 2 = 120 and (480 - 400) / 2
                // = 40.
                int qx = x - 120, qy = y - 40;
                // Each turn maps (qx, qy) to (qy, 399 - qx). For example, frame pixel (120, 40)
                // reads module (0, 0) with no turn and module (0, 399) after one turn.
                for (int i = 0; i < turns; i++) {
                    int t = qx;
                    qx = qy;
                    qy = 399 - t;
                }
                boolean dark = qx >= 0 && qy >= 0 && qx < 400 && qy < 400 && m.get(qx, qy);
                // Dark modules get luma 16 and everything else 235, the low and high ends of
                // video-range luma.
                frame[y * w + x] = (byte) (dark ? 16 : 235);
            }
        }
        return frame;
    }

    private static Object field(Object o, String name) throws Exception {
        // getDeclaredField only looks at the object's runtime class, not its superclasses.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
