package com.spark.zwanandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.spark.zwanandroid.dev.AppDriver;
import com.spark.zwanandroid.dev.TestServer;
import com.spark.zwanandroid.model.beans.WorkBean;
import com.spark.zwanandroid.receiver.MyMessageReceiver;
import com.spark.zwanandroid.stubserver.StubServer;
import com.spark.zwanandroid.ui.HomeActivity;
import com.spark.zwanandroid.ui.common.MessageListActivity;
import com.spark.zwanandroid.ui.common.QrCodeActivity;
import com.spark.zwanandroid.ui.owner.AddSmBxActivity;
import com.spark.zwanandroid.ui.owner.EquipRecordActivity;
import com.spark.zwanandroid.ui.property.DdInvestigationActivity;
import com.spark.zwanandroid.ui.property.DdxqDetailActivity;
import com.spark.zwanandroid.ui.property.DecorateInspectionActivity;
import com.spark.zwanandroid.ui.property.DecorateInspectionFeedbackActivity;
import com.spark.zwanandroid.ui.property.InspectionDetailActivity;
import com.spark.zwanandroid.ui.property.MaintenanceDetailActivity;
import com.spark.zwanandroid.ui.property.MaintenanceReportActivity;
import com.spark.zwanandroid.ui.property.MeterReadingActivity;
import com.spark.zwanandroid.ui.property.PayCodeActivity;
import com.spark.zwanandroid.ui.property.PeopleSelectActivity;
import com.spark.zwanandroid.ui.property.ReplaceCommunityActivity;
import com.spark.zwanandroid.ui.property.SbwhDetailActivity;
import com.spark.zwanandroid.ui.property.SceneInvestigationActivity;
import com.spark.zwanandroid.ui.property.TaskListActivity;
import com.spark.zwanandroid.ui.property.TempTaskActivity;
import com.spark.zwanandroid.ui.property.TodayWorkActivity;
import com.spark.zwanandroid.ui.property.TransApplyActivity;
import com.spark.zwanandroid.ui.property.WorkBackActivity;
import com.spark.zwanandroid.ui.property.WxxqDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Map;

/** The property-staff side, from the launcher against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StaffJobsTest {

    private static final String STAFF = "13800000002";
    /** A 1x1 PNG, the photo handed to the picker. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    @Before
    public void server() throws Exception {
        TestServer.start();
    }

    /** The staff home shows the community, weather, notices and the fixed ad slots. */
    @Test
    public void homeFeedShowsCommunityWeatherNoticesAndAds() {
        AppDriver d = signIn().settle(800);
        String home = d.describe();
        assertTrue(home, home.contains("阳光花园") && home.contains("晴") && home.contains("1号楼电梯维保公告") && home.contains("家政服务"));
        d.tap("rl_change");
        assertEquals("CommunityListActivity", d.current().getClass().getSimpleName());
    }

    /** Inspection tasks list only the by-frequency ones; the finished tab lists finished work. */
    @Test
    public void taskListsFollowTypeAndStatus() {
        AppDriver d = signIn();
        d.tap("tv_xjrw");
        d.waitFor(TodayWorkActivity.class, 5000);
        String list = d.settle(500).describe();
        assertTrue(list, list.contains("巡检任务") && list.contains("RW20250601212") && !list.contains("RW20250601211"));
        d.back().tap("tv_dbrw");
        ((com.google.android.material.tabs.TabLayout) d.view("tablayout")).getTabAt(1).select();
        list = d.settle(800).describe();
        assertTrue(list, list.contains("RW20250501219") && list.contains("BX20250610301"));
    }

    /** A long press on an open task moves it into today's list. */
    @Test
    public void longPressMovesTaskToToday() {
        AppDriver d = signIn();
        d.tap("tv_dbrw").settle(500);
        d.holdRow("list_recycler_view", 4).click("确认");
        assertEquals("1", s(table("assignments").get("224"), "isToday"));
    }

    /** Scanning a device code lists its tasks, and the record button shows its finished history. */
    @Test
    public void scanDeviceCodeListsItsTasksAndRecords() {
        AppDriver d = signIn();
        d.tap("rl_sm");
        d.waitFor(QrCodeActivity.class, 3000).onScanQRCodeSuccess("{\"communityId\":\"2\",\"type\":\"0\",\"content\":\"181\"}");
        d.waitFor(TodayWorkActivity.class, 3000);
        String list = d.settle(500).describe();
        assertTrue(list, list.contains("RW20250601211") && !list.contains("RW20250601212"));
        d.tap("iv_right_second");
        d.waitFor(EquipRecordActivity.class, 3000);
        assertTrue(d.settle(500).describe().contains("电梯季度检测"));
    }

    /** A normal device maintenance is reported with photos and a remark and is finished. */
    @Test
    public void maintenanceReportedWithPhotosFinishesTask() throws Exception {
        AppDriver d = openTask("RW20250601211", MaintenanceDetailActivity.class);
        assertTrue(d.describe(), d.describe().contains("1号楼电梯") && d.describe().contains("1号楼一层大堂"));
        d.tap("btnCommit");
        d.waitFor(MaintenanceReportActivity.class, 3000);
        d.waitMs(700).tapRow("rvFile", 0);
        d.pick(AppDriver.png("p0", 0x3366cc), AppDriver.png("p1", 0x4477dd));
        d.type("et_content", "运行正常，已润滑").tap("bt_submit").settle(1500);
        assertTrue(d.current() instanceof TodayWorkActivity);
        JsonObject task = table("tasks").get("211");
        assertEquals("2", s(task, "jobStatus"));
        assertEquals("运行正常，已润滑", s(task, "remarkPeople"));
        assertEquals(2, task.getAsJsonArray("picturePath").size());
    }

    /** An abnormal finding becomes a repair order linked to the maintenance assignment. */
    @Test
    public void abnormalMaintenanceRaisesRepairOrder() throws Exception {
        AppDriver d = openTask("RW20250601212", MaintenanceDetailActivity.class);
        d.tap("viewClickNo").tap("btnRepair");
        d.waitFor(AddSmBxActivity.class, 3000);
        d.settle(500);
        d.waitMs(700).type("et_content", "大堂地砖破损").tap("fiv");
        d.pick(AppDriver.png("p0", 0x3366cc));
        d.tap("tv_submit").settle(1500);
        JsonObject repair = null;
        for (JsonObject r : table("repairs").values()) if ("222".equals(s(r, "jobplanDeptPeopleId"))) repair = r;
        assertNotNull(d.describe(), repair);
        assertEquals("大堂地砖破损", s(repair, "repairContent"));
        assertEquals("185", s(repair, "districtId"));
    }

    /** A colleague is added to a planned task; the history records the help request. */
    @Test
    public void askColleagueForHelp() {
        AppDriver d = openTask("RW20250601214", TempTaskActivity.class);
        d.tap("bt_sqxz");
        d.waitFor(PeopleSelectActivity.class, 3000);
        assertTrue(d.settle(500).describe().contains("申请协助"));
        d.click("工程部");
        d.click("赵工");
        d.tap("title_bar_right_text").settle(800);
        assertNotNull(first("assignments", "calendarId", "214", "userId", "45"));
        assertNotNull(first("taskHistory", "jobplanCalendarId", "214", "complaintsStatus", "50"));
    }

    /** A public-area task is transferred to a colleague; the detail screen closes. */
    @Test
    public void transferTaskToColleague() {
        AppDriver d = openTask("RW20250601212", MaintenanceDetailActivity.class);
        d.tap("btnTrans");
        d.waitFor(PeopleSelectActivity.class, 3000);
        d.settle(500);
        d.click("工程部");
        d.click("赵工");
        d.tap("title_bar_right_text").settle(800);
        assertTrue(d.describe(), d.current() instanceof TodayWorkActivity);
        assertEquals("2", s(table("assignments").get("222"), "status"));
        assertEquals("0", s(first("assignments", "calendarId", "212", "userId", "45"), "status"));
    }

    /** A planned task is done with a remark and a photo; reopened, it shows the reported result. */
    @Test
    public void plannedTaskDoneAndShowsResult() throws Exception {
        AppDriver d = openTask("RW20250601214", TempTaskActivity.class);
        d.waitMs(700).type("et_content", "通道畅通").tap("fiv");
        d.pick(AppDriver.png("p0", 0x3366cc));
        d.tap("bt_submit").settle(1500);
        assertEquals("2", s(table("tasks").get("214"), "jobStatus"));
        ((com.google.android.material.tabs.TabLayout) d.view("tablayout")).getTabAt(1).select();
        d.settle(800);
        d.click("工单编号：RW20250601214");
        d.waitFor(TempTaskActivity.class, 3000);
        assertTrue(d.settle(500).describe(), d.describe().contains("通道畅通"));
    }

    /** The repair survey quotes a cost item; the repair waits for payment, the QR code shows and the survey stays open to pay. */
    @Test
    public void repairSurveyQuotesCost() throws Exception {
        AppDriver d = openTask("BX20250615191", WxxqDetailActivity.class);
        d.tap("bt_xckc");
        d.waitFor(SceneInvestigationActivity.class, 3000);
        d.waitMs(700).tapRow("rvFile", 0);
        d.pick(AppDriver.png("p0", 0x3366cc));
        d.type("et_content", "需更换阀芯").tap("rb_wx_yes").tap("rb_xd_yes").tap("tv_amount_add");
        chooseItem(d, 0);
        chooseSameItemAgainIsRefused(d, 0);
        d.typeInRow("rvAmount", 0, "etAmount", "45").tap("bt_submit");
        d.waitFor(PayCodeActivity.class, 5000);
        assertTrue(d.settle(500).describe(), d.describe().contains("45.0元"));
        assertEquals("6", s(table("repairs").get("191"), "repairStatus"));
        d.back().settle(300);
        assertTrue(d.describe(), d.current() instanceof SceneInvestigationActivity && d.describe().contains("缴费"));
    }

    /**
     * A repair waiting for payment is charged: the QR order stays unpaid until cash is confirmed;
     * then its work order no longer waits for the fee.
     */
    @Test
    public void repairFeeCollectedInCash() {
        AppDriver d = signIn();
        d.tap("tv_dbrw");
        ((com.google.android.material.tabs.TabLayout) d.view("tablayout")).getTabAt(1).select();
        d.settle(800);
        assertTrue(d.describe(), d.describe().contains("待收费"));
        d.click("工单编号：BX20250610301");
        d.waitFor(WxxqDetailActivity.class, 3000);
        d.settle(500).tap("bt_xckc");
        d.waitFor(PayCodeActivity.class, 5000);
        assertTrue(d.settle(500).describe(), d.describe().contains("80.0元"));
        JsonObject order = first("payOrders", "bizId", "304");
        assertEquals("0", s(order, "status"));
        d.tap("bt_cash_pay");
        dialogButton(d, DialogAction.POSITIVE);
        assertEquals("2", s(order, "status"));
        assertEquals("4", s(table("payPlans").get("304"), "state"));
        assertEquals("3", s(table("repairs").get("301"), "repairStatus"));
        assertEquals("3", s(table("tasks").get("302"), "sourceStatus"));
        d.waitFor(TodayWorkActivity.class, 3000);
        String list = d.settle(800).describe();
        assertTrue(list, list.contains("BX20250610301") && !list.contains("待收费"));
    }

    /** A QR payment for plans already paid shows the server's refusal instead of a code. */
    @Test
    public void payCodeForPaidPlanIsRefused() {
        AppDriver d = signIn();
        d.start(new Intent(d.current(), PayCodeActivity.class).putStringArrayListExtra("keyCodes", list("173")));
        assertTrue(d.settle(800).describe(), d.describe().contains("费用已支付"));
        assertTrue(first("payOrders", "bizId", "173") == null);
    }

    /** A shop-order survey sends its cost item and opens payment; the order moves on. */
    @Test
    public void shopOrderSurveySendsCostItems() throws Exception {
        AppDriver d = openTask("DD20250614201", DdxqDetailActivity.class);
        assertTrue(d.describe(), d.describe().contains("请上午上门"));
        d.tap("bt_xckc");
        d.waitFor(DdInvestigationActivity.class, 3000);
        d.waitMs(700).tapRow("rvFile", 0);
        d.pick(AppDriver.png("p0", 0x3366cc));
        d.type("et_content", "已清洗").tap("rb_wx_yes").tap("rb_xd_yes").tap("tv_amount_add");
        chooseItem(d, 1);
        chooseSameItemAgainIsRefused(d, 1);
        d.typeInRow("rvAmount", 0, "etAmount", "30").tap("bt_submit");
        d.waitFor(PayCodeActivity.class, 5000);
        assertEquals("300", s(table("shopOrders").get("201"), "orderStatus"));
        assertNotNull(first("payPlans", "payPlanSource", "shopOrder", "payPlanSourceId", "201"));
    }

    /** A water reading for a picked room is recorded and billed. */
    @Test
    public void meterReadingRecordedAndBilled() throws Exception {
        AppDriver d = signIn();
        d.tap("lyUser").tap("tvMeterReading");
        d.waitFor(MeterReadingActivity.class, 3000);
        d.tap("viewClickChooseRoom").settle(500);
        d.click("1号楼");
        d.click("1单元");
        d.click("101");
        d.waitFor(MeterReadingActivity.class, 3000);
        d.tap("llType");
        chooseItem(d, 0);
        d.settle(500);
        assertEquals("132.0", ((TextView) d.view("tvLastNum")).getText().toString());
        d.type("etNum", "150");
        d.waitMs(700).tapRow("rvFile", 0);
        d.pick(AppDriver.png("p0", 0x3366cc));
        d.tap("btnCommit");
        d.waitFor(PayCodeActivity.class, 5000);
        assertTrue(d.settle(500).describe(), d.describe().contains("90.0元"));
        assertNotNull(first("meterRecords", "roomId", "31", "currentNum", "150.0"));
    }

    /** A renovation patrol is reported with a remark and a photo. */
    @Test
    public void renovationPatrolFeedback() throws Exception {
        AppDriver d = openTask("ZX20250605233", DecorateInspectionActivity.class);
        assertTrue(d.describe(), d.describe().contains("陈师傅"));
        d.tap("btnFeedback");
        d.waitFor(DecorateInspectionFeedbackActivity.class, 3000);
        d.waitMs(700).type("etRemark", "现场整洁").tap("fiv");
        d.pick(AppDriver.png("p0", 0x3366cc));
        d.tap("btnCommit").settle(1500);
        assertTrue(d.current() instanceof TodayWorkActivity);
        assertEquals("2", s(table("tasks").get("218"), "jobStatus"));
        assertNotNull(first("taskHistory", "jobplanCalendarId", "218", "complaintsOpinion", "现场整洁"));
    }

    /** Acceptance passes after confirming; a failed drawing review needs a remark first. */
    @Test
    public void renovationAcceptanceAndDrawingReview() {
        AppDriver d = openTask("ZX20250601231", DecorateInspectionActivity.class);
        d.tap("btnCheckPass");
        dialogButton(d, DialogAction.POSITIVE);
        assertEquals("9", s(table("renovations").get("231"), "renovationStatus"));
        d.waitFor(TodayWorkActivity.class, 3000);
        d.click("工单编号：ZX20250610232");
        d.waitFor(DecorateInspectionActivity.class, 3000);
        d.settle(500).tap("btnDrawingFail");
        d.waitFor(DecorateInspectionFeedbackActivity.class, 3000);
        d.tap("btnCommit");
        assertEquals("请填写备注内容", AppDriver.toast());
        assertEquals("1", s(table("renovations").get("232"), "renovationStatus"));
    }

    /** The person tab shows the staff member and opens the task lists and messages. */
    @Test
    public void personTabShowsProfileAndShortcuts() {
        AppDriver d = signIn();
        d.tap("lyUser");
        assertTrue(d.describe().contains("李物业"));
        d.tap("tv_jrrw");
        d.waitFor(TodayWorkActivity.class, 3000);
        assertTrue(d.describe().contains("今日任务"));
        d.back();
        d.tap("rl_message");
        d.waitFor(MessageListActivity.class, 3000);
    }

    /** A work-order message opens its repair; a pushed shop-order task opens the order screen. */
    @Test
    public void taskOpensFromMessageAndPush() {
        AppDriver d = signIn();
        d.tap("lyUser").tap("rl_message");
        d.waitFor(MessageListActivity.class, 3000);
        d.click("您有新的工单：厨房水龙头漏水");
        d.waitFor(WxxqDetailActivity.class, 3000);
        WorkBean bean = new WorkBean();
        bean.setId("215");
        bean.setDeptPeopleId("225");
        bean.setSource(8);
        bean.setSourceId("201");
        bean.setJobStatus(1);
        JsonObject extra = new JsonObject();
        extra.addProperty("sourceType", "4");
        extra.addProperty("bussObj", new com.google.gson.Gson().toJson(bean));
        new MyMessageReceiver().onNotificationOpened(d.current(), "工单", "您有新的工单", extra.toString());
        d.waitFor(DdxqDetailActivity.class, 3000);
    }

    /** The other staff screens open; a transfer request with a reason is stored, one without is refused. */
    @Test
    public void otherStaffScreensAndTransferRequest() {
        AppDriver d = signIn();
        WorkBean bean = new WorkBean();
        bean.setId("211");
        bean.setDeptPeopleId("221");
        bean.setSource(0);
        bean.setJobStatus(1);
        for (Class<? extends Activity> c : java.util.Arrays.asList(TaskListActivity.class, SbwhDetailActivity.class,
                WorkBackActivity.class, ReplaceCommunityActivity.class, InspectionDetailActivity.class)) {
            d.start(new Intent(d.current(), c).putExtra("taskBean", bean));
            assertTrue(c.getSimpleName(), c.isInstance(d.current()));
        }
        TransApplyActivity.goToPage(d.current(), bean);
        d.waitFor(TransApplyActivity.class, 3000);
        d.tap("bt_submit");
        assertEquals("请输入转单申请描述", AppDriver.toast());
        d.type("et_content", "本人休假").tap("bt_submit").settle(800);
        assertEquals("本人休假", s(first("transferApplies", "calendarId", "211"), "reason"));
    }

    // ---- helpers ----

    /**
     * AppDriver.signIn, but ticks the consent box only when it is not ticked yet, and taps login once
     * more when the first answer is a refusal (seen now and then after earlier tests in the same JVM).
     */
    private static AppDriver signIn() {
        AppDriver d = AppDriver.toLogin();
        d.type("et_name", STAFF).type("et_pwd", "123456");
        if (!((android.widget.CheckBox) d.view("agree_radio")).isChecked()) d.tap("agree_radio");
        d.tap("bt_login");
        try {
            d.waitFor(HomeActivity.class, 10000);
        } catch (AssertionError e) {
            d.tap("bt_login").waitFor(HomeActivity.class, 10000);
        }
        return d;
    }

    /** Signs in, opens the to-do list and taps the task with this order number. */
    private static AppDriver openTask(String orderNum, Class<? extends Activity> screen) {
        AppDriver d = signIn();
        d.tap("tv_dbrw").settle(500);
        d.click("工单编号：" + orderNum);
        d.waitFor(screen, 3000);
        d.settle(500);
        return d;
    }

    private static void dialogButton(AppDriver d, DialogAction action) {
        d.press(((MaterialDialog) d.dialog()).getActionButton(action)).settle(700);
    }

    /** Picks the item at this position in the shown single-choice dialog and confirms. */
    private static void chooseItem(AppDriver d, int position) {
        d.settle(800);
        MaterialDialog dialog = (MaterialDialog) d.dialog();
        dialog.setSelectedIndex(position);
        d.press(dialog.getActionButton(DialogAction.POSITIVE));
        d.settle(800);
    }

    /** Adds the cost item at this position a second time: refused, and the amounts list keeps one row. */
    private static void chooseSameItemAgainIsRefused(AppDriver d, int position) {
        d.tap("tv_amount_add");
        chooseItem(d, position);
        assertEquals("此缴费项目已选择", AppDriver.toast());
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) d.view("rvAmount")).getAdapter().getItemCount());
    }

    private static Map<String, JsonObject> table(String name) {
        return StubServer.current().table(name);
    }

    private static JsonObject first(String name, String... kv) {
        for (JsonObject o : table(name).values()) {
            boolean all = true;
            for (int i = 0; i < kv.length; i += 2) all &= kv[i + 1].equals(s(o, kv[i]));
            if (all) return o;
        }
        return null;
    }

    private static String s(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? null : o.get(k).getAsString();
    }

    private static ArrayList<String> list(String... v) {
        return new ArrayList<>(java.util.Arrays.asList(v));
    }
}
