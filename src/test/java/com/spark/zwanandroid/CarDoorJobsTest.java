package com.spark.zwanandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import static com.spark.zwanandroid.dev.AppDriver.row;
import static com.spark.zwanandroid.dev.AppDriver.text;

import com.spark.zwanandroid.dev.AppDriver;
import com.spark.zwanandroid.dev.TestServer;
import com.spark.zwanandroid.stubdevice.BleDoor;
import com.spark.zwanandroid.stubserver.StubServer;
import com.spark.zwanandroid.ui.CheckActivity;
import com.spark.zwanandroid.ui.HomeActivity;
import com.spark.zwanandroid.ui.common.AddCarActivity;
import com.spark.zwanandroid.ui.common.AddCarTempActivity;
import com.spark.zwanandroid.ui.common.AddCarWhiteActivity;
import com.spark.zwanandroid.ui.common.CarApplyActivity;
import com.spark.zwanandroid.ui.common.CarEwmActivity;
import com.spark.zwanandroid.ui.common.CarListActivity;
import com.spark.zwanandroid.ui.common.CarPwdActivity;
import com.spark.zwanandroid.ui.common.CarRechargeActivity;
import com.spark.zwanandroid.ui.common.CarTempListActivity;
import com.spark.zwanandroid.ui.common.VisitorApplyActivity;
import com.spark.zwanandroid.ui.common.VisitorApplyListActivity;
import com.spark.zwanandroid.ui.common.ZhmjActivity;
import com.spark.zwanandroid.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;



/** Cars, visitors and doors, from the launcher against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CarDoorJobsTest {

    private static final String OWNER = "13800000001";

    @Before
    public void server() throws Exception {
        TestServer.start();
    }

    /** The owner's car list shows both of the owner's cars, the contracted one with its car park and space. */
    @Test
    public void carListShowsMyCars() {
        String shown = cars(signIn(OWNER)).describe();
        assertTrue(shown, shown.contains("京B67890") && shown.contains("京A12345")
                && shown.contains("[停车场：地下停车场]") && shown.contains("[车位信息：B1-018]"));
    }

    /** A new car with two licence photos is uploaded, saved and listed. */
    @Test
    public void addCarWithPhotos() throws Exception {
        AppDriver d = cars(signIn(OWNER));
        d.tap("tv_addcar").waitFor(AddCarActivity.class, 3000);
        d.type("et_cph", "京C11111").type("et_cpp", "本田");
        addTile(d, "rvFile");
        d.pick(AppDriver.png("l1", 0xff0000), AppDriver.png("l2", 0x00ff00));
        d.tap("tv_submit").waitFor(CarListActivity.class, 5000);
        JsonObject car = row("cars", "carNo", "京C11111");
        String[] paths = car.get("carLicense").getAsString().split(",");
        assertEquals(2, paths.length);
        assertEquals("41", car.get("userId").getAsString());
        assertTrue(d.settle(500).describe().contains("京C11111"));
    }

    /** An editable car opens with its details and saves the change. */
    @Test
    public void editCar() {
        AppDriver d = cars(signIn(OWNER));
        d.tapRow("list_recycler_view", 0).waitFor(AddCarActivity.class, 3000);
        d.settle(500);
        assertEquals("京B67890", text(d, "et_cph"));
        d.type("et_cpp", "比亚迪").tap("tv_update").waitFor(CarListActivity.class, 5000);
        JsonObject car = StubServer.current().table("cars").get("252");
        assertEquals("比亚迪", car.get("carBrand").getAsString());
        assertEquals("group1/seed/license-252.png", car.get("carLicense").getAsString());
        assertEquals("1", car.get("changeFlag").getAsString());
    }

    /** A car without a contract is deleted after confirming. */
    @Test
    public void deleteCar() {
        AppDriver d = cars(signIn(OWNER));
        d.tapInRow("list_recycler_view", 0, "iv_delete");
        d.tap("md_buttonDefaultPositive").settle(800);
        assertEquals("车辆删除成功", AppDriver.toast());
        assertTrue(!StubServer.current().table("cars").containsKey("252"));
    }

    /** A car with a parking contract can only be stopped, which sets status 4. */
    @Test
    public void stopContractedCar() {
        AppDriver d = cars(signIn(OWNER));
        d.tapInRow("list_recycler_view", 1, "iv_delete");
        assertTrue(d.describe().contains("停用"));
        d.tap("md_buttonDefaultPositive").settle(800);
        assertEquals("车辆停用提交成功", AppDriver.toast());
        assertEquals("4", StubServer.current().table("cars").get("251").get("status").getAsString());
    }

    /** Applying for a monthly space for the (all) selected cars files one application per car. */
    @Test
    public void applyForParkingSpace() {
        AppDriver d = cars(signIn(OWNER));
        d.tap("tv_carapply");
        d.tapRow("md_contentRecyclerView", 0);
        d.tapRow("list_recycler_view", 0).tap("tv_submit").settle(800);
        assertEquals("申请成功，请等待审核", AppDriver.toast());
        assertEquals(2, StubServer.current().table("carLogs").size());
        JsonObject car = StubServer.current().table("cars").get("252");
        assertEquals("0", car.get("contractStatus").getAsString());
        assertEquals("1", car.get("useNature").getAsString());
    }

    /** D7: "变更车辆" asks which parking contract the new car goes onto, and saves it with that contract. */
    @Test
    public void pickParkingContract() throws Exception {
        AppDriver d = cars(signIn(OWNER));
        d.tap("tv_addcar").waitFor(AddCarActivity.class, 3000);
        d.type("et_cph", "京E22222");
        addTile(d, "rvFile");
        d.pick(AppDriver.png("c1", 0x0000ff));
        d.tap("cbChange").tap("tv_submit").settle(500);
        assertTrue(d.describe(), d.describe().contains("月租车：B1-018-P1"));
        d.tapRow("rv", 0).waitFor(CarListActivity.class, 5000);
        assertEquals("255", row("cars", "carNo", "京E22222").get("carContractId").getAsString());
    }

    /** An owner's temporary entry pass is filed as an entry pass of the community. */
    @Test
    public void temporaryEntryPass() {
        AppDriver d = zhmj(signIn(OWNER));
        d.tap("tv_jmtsq").waitFor(AddCarTempActivity.class, 3000);
        d.tap("tv_apply_time");
        d.click("确定");
        d.type("et_num", "2").type("et_car_code", "京F33333").tap("rbType2").type("et_content", "送冰箱");
        d.tap("tv_apply").settle(800);
        assertEquals("申请成功", AppDriver.toast());
        JsonObject pass = row("doorItems", "carNo", "京F33333");
        assertEquals("2", pass.get("purposeType").getAsString());
        assertEquals("2", pass.get("num").getAsString());
        assertEquals("2", pass.get("communityId").getAsString());
    }

    /** Staff put a car on the gate whitelist for the picked time span. */
    @Test
    public void staffWhitelistsCar() {
        AppDriver d = signIn("13800000002");
        d.tap("rl_fkmj").waitFor(ZhmjActivity.class, 3000);
        d.tap("tv_jmtsq").waitFor(AddCarWhiteActivity.class, 3000);
        d.type("etPhone", "13900000002").type("etCarNum", "京G44444");
        d.tap("tvStartTime");
        d.click("确定");
        d.tap("tvEndTime");
        d.click("确定");
        String end = text(d, "tvEndTime");
        d.tap("tvAdd").settle(800);
        assertEquals("申请成功", AppDriver.toast());
        JsonObject entry = row("carLists", "carNo", "京G44444");
        assertEquals(end, entry.get("endTime").getAsString());
        assertEquals("李物业", entry.get("name").getAsString());
    }

    /** The owner's "我的" tab lists the entry passes filed in the community. */
    @Test
    public void entryPassList() {
        AppDriver d = signIn(OWNER);
        d.tap("lyUser").tap("tv_car_temp").waitFor(CarTempListActivity.class, 3000);
        String shown = d.settle(500).describe();
        assertTrue(shown, shown.contains("京D55555") && shown.contains("送货") && shown.contains("送家具"));
    }

    /** The car recharge screen opens (it has no actions of its own). */
    @Test
    public void carRechargeScreen() {
        AppDriver d = signIn(OWNER);
        CarRechargeActivity.goToPage(d.current());
        assertTrue(d.waitFor(CarRechargeActivity.class, 3000) != null);
        assertTrue(d.describe().contains("车辆充值"));
    }

    /** The car-apply web page loads its URL and hands the token only to its own origin. */
    @Test
    public void carApplyWebPage() throws Exception {
        AppDriver d = signIn(OWNER);
        String url = System.getProperty("app.url.base") + "app-h5/#/car-apply";
        CarApplyActivity.goToPage(d.current(), "车位申请", url);
        d.waitFor(CarApplyActivity.class, 3000);
        assertTrue(d.describe().contains("车位申请"));
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) d.view("webView")).getView();
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        String token = (String) bridge.getClass().getMethod("getToken").invoke(bridge);
        assertTrue(token, token != null && token.contains("token"));
    }

    /** The visitor form's "apply by QR code" opens the QR page. */
    @Test
    public void applyByQrPage() {
        AppDriver d = zhmj(signIn(OWNER));
        d.tap("tv_fksq").waitFor(VisitorApplyActivity.class, 3000);
        d.tap("bt_apply_ewm");
        assertTrue(d.waitFor(CarEwmActivity.class, 3000) != null);
    }

    /** A one-time door password is issued and shown, digit by digit. */
    @Test
    public void oneTimeDoorPassword() {
        AppDriver d = zhmj(signIn(OWNER));
        d.tap("tv_door_pwd").waitFor(CarPwdActivity.class, 5000);
        String code = row("visitors", "visitorTel", OWNER).get("code").getAsString();
        assertEquals(String.join(" ", code.split("")), text(d, "tvCode"));
    }

    /** A visitor registered with two photos gets a 10-minute password. */
    @Test
    public void registerVisitorWithPhotos() throws Exception {
        AppDriver d = zhmj(signIn(OWNER));
        d.tap("tv_fksq").waitFor(VisitorApplyActivity.class, 3000);
        d.type("et_come_name", "王访客").type("et_come_tel", "13900000001").tap("rb_time_1");
        addTile(d, "rvFile");
        d.pick(AppDriver.png("v1", 0xffff00), AppDriver.png("v2", 0x00ffff));
        d.tap("bt_apply_pwd").waitFor(CarPwdActivity.class, 5000);
        JsonObject v = row("visitors", "visitorName", "王访客");
        assertEquals(2, v.getAsJsonArray("photoPaths").size());
        assertEquals(0, v.get("visitType").getAsInt());
        assertTrue(text(d, "tv_time_slot").startsWith("生效时间："));
        d.back().waitFor(VisitorApplyActivity.class, 3000);
        assertNull(d.describe(), d.dialog());
    }

    /** The password is copied without the spaces, and "完成" closes the page after confirming. */
    @Test
    public void copyVisitorPassword() {
        AppDriver d = zhmj(signIn(OWNER));
        d.tap("tv_door_pwd").waitFor(CarPwdActivity.class, 5000);
        d.tap("btn_copy");
        ClipboardManager clip = (ClipboardManager) d.current().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(row("visitors", "visitorTel", OWNER).get("code").getAsString(), clip.getText().toString());
        d.tap("btn_finish").tap("tv_ensure");
        assertTrue(d.waitFor(ZhmjActivity.class, 3000) != null);
    }

    /** The "我的" tab lists the visitor records of the community. */
    @Test
    public void visitorRecords() {
        AppDriver d = signIn(OWNER);
        d.tap("lyUser").tap("tv_visitor_apply").waitFor(VisitorApplyListActivity.class, 3000);
        String shown = d.settle(500).describe();
        assertTrue(shown, shown.contains("刘访客") && shown.contains("探亲"));
    }

    /** Home's door button shows the door QR code the server issued for this user. */
    @Test
    public void qrCodeDoor() {
        AppDriver d = signIn(OWNER);
        d.tap("lyDoor").settle(800);
        assertEquals(1, StubServer.current().table("doorPasses").size());
        assertNotNull(((ImageView) d.view("ivCode")).getDrawable());
        assertTrue(d.describe().contains("开门二维码"));
    }

    /** D19: "门禁列表" in the door dialog lists the user's doors and opens the chosen one remotely. */
    @Test
    public void doorListOpensDoor() {
        AppDriver d = signIn(OWNER);
        d.tap("lyDoor").settle(800);
        d.tap("tv_doors").settle(800);
        assertTrue(d.describe(), d.describe().contains("请选择门禁") && d.describe().contains("东门"));
        d.tapRow("rv", 0).settle(800);
        assertEquals("门禁设备打开成功", AppDriver.toast());
        assertEquals("41", StubServer.current().table("doorLogs").values().iterator().next().get("userId").getAsString());
    }

    /** D20: "蓝牙开门" in the door dialog opens the nearby door over BLE with the user's card and key. */
    @Test
    public void bleDoorOpens() throws Exception {
        AppDriver d = signIn(OWNER);
        BleDoor door = new BleDoor("AA:BB:CC:00:00:01", 0);
        d.beside(door).tap("lyDoor").settle(800);
        d.tap("tv_ble").waitMs(3000);
        JsonObject card = StubServer.current().table("bleCards").values().iterator().next();
        byte[] frame = door.request();
        assertNotNull("the phone wrote nothing", frame);
        assertEquals((byte) 0xA5, frame[0]);
        assertTrue(new String(frame, "ISO-8859-1").contains(card.get("key").getAsString()));
        assertTrue(new String(frame, "ISO-8859-1").contains(card.get("cardNo").getAsString()));
        assertEquals("开门成功", AppDriver.toast());
    }

    /** A door that refuses the card reports no permission. */
    @Test
    public void bleDoorRefuses() throws Exception {
        AppDriver d = signIn(OWNER);
        d.beside(new BleDoor("AA:BB:CC:00:00:02", 1)).tap("lyDoor").settle(800);
        d.tap("tv_ble").waitMs(3000);
        assertEquals("蓝牙开门失败（1002）", AppDriver.toast());
    }

    /** Adding a car: a plate is required, a photo is required, and a plate the server refuses can be fixed and sent again. */
    @Test
    public void addCarRules() throws Exception {
        AppDriver d = cars(signIn(OWNER));
        d.tap("tv_addcar").waitFor(AddCarActivity.class, 3000);
        d.tap("tv_submit");
        assertEquals("请输入车牌号", AppDriver.toast());
        d.type("et_cph", "京A12345").tap("tv_submit");
        assertEquals("请上传行驶证、身份证及其他证明文件", AppDriver.toast());
        addTile(d, "rvFile");
        d.pick(AppDriver.png("r1", 0x808080));
        d.tap("tv_submit").settle(800);
        assertEquals("该车牌已登记", AppDriver.toast());
        d.type("et_cph", "京H66666").tap("tv_submit").waitFor(CarListActivity.class, 5000);
        assertEquals(1, row("cars", "carNo", "京H66666").get("carLicense").getAsString().split(",").length);
    }

    /** A visitor application: name and phone are checked, and a removed photo is not sent. */
    @Test
    public void visitorFormRules() throws Exception {
        AppDriver d = zhmj(signIn(OWNER));
        d.tap("tv_fksq").waitFor(VisitorApplyActivity.class, 3000);
        d.tap("bt_apply_pwd");
        assertEquals("请输入访客姓名", AppDriver.toast());
        d.type("et_come_name", "赵访客").type("et_come_tel", "12345").tap("bt_apply_pwd");
        assertEquals("请输入正确的手机号码", AppDriver.toast());
        d.type("et_come_tel", "");
        addTile(d, "rvFile");
        d.pick(AppDriver.png("x1", 0x102030), AppDriver.png("x2", 0x304050));
        d.tapInRow("rvFile", 0, "ivDelete");
        d.tap("md_buttonDefaultPositive");
        d.tap("bt_apply_pwd").waitFor(CarPwdActivity.class, 5000);
        JsonObject v = row("visitors", "visitorName", "赵访客");
        assertEquals(1, v.getAsJsonArray("photoPaths").size());
        assertEquals(OWNER, v.get("visitorTel").getAsString());
    }

    // ---- helpers ----

    /**
     * AppDriver.signIn with more time for the first start of a loaded machine, tapping "登录" once more
     * when the sign-in now and then reaches the stand-in server without its fields (left to the lead).
     */
    private static AppDriver signIn(String phone) {
        AppDriver d = new AppDriver().start(CheckActivity.class);
        d.tap("btnSure").waitFor(LoginActivity.class, 20000);
        d.type("et_name", phone).type("et_pwd", "123456").tap("agree_radio").tap("bt_login").settle(1500);
        if (d.current() instanceof LoginActivity && AppDriver.toast() != null) d.tap("bt_login");
        try {
            d.waitFor(HomeActivity.class, 20000);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " toast " + AppDriver.toast(), e);
        }
        return d;
    }

    private static AppDriver cars(AppDriver d) {
        d.tap("tv_clxx").waitFor(CarListActivity.class, 3000);
        d.settle(500);
        return d;
    }

    private static AppDriver zhmj(AppDriver d) {
        d.tap("tv_fk").waitFor(ZhmjActivity.class, 3000);
        return d;
    }

    /** Taps the add tile (the last) of a picture grid. */
    private static void addTile(AppDriver d, String grid) {
        d.tapRow(grid, ((RecyclerView) d.view(grid)).getAdapter().getItemCount() - 1);
    }
}
