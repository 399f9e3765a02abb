/*
 * Drives the owner's screens end to end under Robolectric and checks both what is shown and what
 * the StubServer then holds. Each test signs in through the static signIn helper as the OWNER
 * phone, taps views by their id names and waits for the activity it expects. signIn also stores
 * the driver in the static last field, and the @After method drain settles that driver once the
 * test ends. The row helper looks records up in the server's tables and throws when none matches,
 * so a missing record fails the test. pickDates, openRoomPeople and find hold steps that several
 * tests share.
 */
package com.spark.zwanandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.spark.zwanandroid.dev.AppDriver;
import com.spark.zwanandroid.dev.TestServer;
import com.spark.zwanandroid.stubserver.StubServer;
import com.spark.zwanandroid.ui.HomeActivity;
import com.spark.zwanandroid.ui.common.MessageListActivity;
import com.spark.zwanandroid.ui.common.WebActivity;
import com.spark.zwanandroid.ui.common.WebNoTitleActivity;
import com.spark.zwanandroid.ui.login.LoginActivity;
import com.spark.zwanandroid.ui.owner.AddMemberActivity;
import com.spark.zwanandroid.ui.owner.AddRentActivity;
import com.spark.zwanandroid.ui.owner.BindRoomActivity;
import com.spark.zwanandroid.ui.owner.MemberListActivity;
import com.spark.zwanandroid.ui.owner.MyRoomListActivity;
import com.spark.zwanandroid.ui.owner.RentListActivity;
import com.spark.zwanandroid.ui.owner.RoomConfirmActivity;
import com.spark.zwanandroid.ui.owner.SelectRoomActivity;
import com.spark.zwanandroid.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import javax.imageio.ImageIO;

/** The owner's home, rooms, family members and tenants, from the launcher against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OwnerHomeJobsTest {

    /**
     * Phone number every test here signs in with; the tests expect it to resolve to owner id 41,
     * whose current room after sign-in is room 31.
     */
    private static final String OWNER = "13800000001";
    /**
     * Driver from the latest signIn, kept so drain can reach it; static because signIn is static,
     * and set back to null after each test so a test that never signs in does not settle an older
     * driver.
     */
    private static AppDriver last;

    @Before
    public void server() throws Exception {
        // Runs before every test, so tests that edit StubServer tables, such as
        // keeperOutOfHoursIsRefused, do so after the server has started.
        TestServer.start();
        // Empties Robolectric's record of started activities so an intent left from an earlier
        // test cannot be picked up by this one.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Lets the calls still under way end in this test, not in the next one. */
    @After
    public void drain() {
        if (last != null) last.settle(2000);
        last = null;
    }

    /** The dashboard shows the room, weather, newest notice, ad buttons, unread dot and housekeeper. */
    @Test
    public void ownerHomeShowsRoomWeatherNoticesAdsAndKeeper() {
        // The extra settle after sign-in gives the dashboard's loads time to finish before
        // describe is read.
        AppDriver d = signIn().settle(1500);
        String home = d.describe();
        // Each expected text is checked separately, with the whole description in the message, so
        // a failure shows what was actually rendered.
        for (String s : new String[]{"1号楼1单元101", "晴", "1号楼电梯维保公告", "家政服务", "家电维修", "社区团购", "呼叫管家"}) {
            assertTrue(s + " in " + home, home.contains(s));
        }
        assertEquals(View.VISIBLE, d.view("iv_unread").getVisibility());
        // The keeper's phone is read from a static field and the community parameters from
        // SPUtils, so these check that the home load stored them, not only that it drew them.
        assertEquals("13900000001", Constants.HOUSE_KEEPER_PHONE);
        assertTrue(SPUtils.getInstance().getString("otherCommunityParam").contains("dayPhone"));
    }

    /** An ad button is reported read for this user and community, then opens its page. */
    @Test
    public void adIsReportedReadThenOpened() {
        AppDriver d = signIn();
        d.tap("lyAd1");
        WebActivity web = d.waitFor(WebActivity.class, 15000);
        // The ad's page URL carries the ad's name as its name query value.
        assertEquals("https://h5.example/app-h5/#/?name=家政服务", web.getIntent().getStringExtra("url"));
        // Needs a read record for ad 124 by user 41 in community 2.
        assertNotNull(row("adReads", "adId", "124", "userId", "41", "communityId", "2"));
    }

    /** The notice bar opens the notice list; a room's popup notice shows once, filled in, and opens its detail. */
    @Test
    public void noticesOpenAndRoomPopupShowsOnce() {
        AppDriver d = signIn();
        d.tap("rl_gg");
        // The notice list's URL carries the session as an Authorization query parameter.
        assertTrue(d.waitFor(WebActivity.class, 15000).getIntent().getStringExtra("url").contains("#/notice-announce?Authorization="));
        d.back();
        switchToSecondRoom(d);
        // describe shows a dialog as "dialog:" followed by its title and body, each in brackets;
        // the popup belongs to the second room.
        assertTrue(d.describe(), d.describe().contains("dialog: [2单元断电通知] [2单元周五 8:00-12:00 线路检修断电。]"));
        d.tap("btnSure");
        String url = d.waitFor(WebActivity.class, 15000).getIntent().getStringExtra("url");
        // The detail URL must end with the notice's id, 133.
        assertTrue(url, url.contains("#/notice-announce-detail?") && url.endsWith("&id=133"));
        d.back();
        d.settle(1500);
        // After coming back and settling, no dialog is described, so the popup is not raised a
        // second time for the same room.
        assertFalse(d.describe(), d.describe().contains("dialog:"));
    }

    /** The housekeeper button dials the keeper of the room's building. */
    @Test
    public void keeperIsDialled() {
        AppDriver d = signIn();
        d.tap("rl_gj");
        // The dial intent is read straight after the tap, with no waiting.
        Intent dial = d.handedOut();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
    }

    /** Outside the keeper's hours the call is refused. */
    @Test
    public void keeperOutOfHoursIsRefused() {
        // Sets keeper 111's end of hours to 00:00 before signing in; the expected toast shows the
        // hours as 00:00~00:00, so the current time is outside them.
        StubServer.current().table("keepers").get("111").addProperty("endTime", "00:00");
        AppDriver d = signIn();
        d.tap("rl_gj");
        assertEquals("管家的工作时间是00:00~00:00，非工作时间不可以呼叫", AppDriver.toast());
    }

    /** Picking another room re-signs in for it and the home follows that room. */
    @Test
    public void switchCurrentRoom() {
        AppDriver d = signIn();
        switchToSecondRoom(d);
        // After the switch the stored room id becomes 33, while the owner id stays 41 because the
        // same user re-signs in.
        assertEquals("33", SPUtils.getInstance().getString("room_id"));
        assertEquals("41", SPUtils.getInstance().getString("owner_id"));
        // describe must start with the home screen's name and then the new room's name.
        assertTrue(d.describe(), d.describe().startsWith("HomeActivity: [1号楼2单元201]"));
        d.tap("iv_arrow");
        // The room list must now show the current room, 201, before the old one, 101.
        assertTrue(d.describe().indexOf("1号楼2单元201") < d.describe().indexOf("1号楼1单元101"));
    }

    /** A room row's shortcuts open the H5 service page, the messages and the keeper's dialler. */
    @Test
    public void roomRowShortcuts() {
        AppDriver d = signIn();
        d.tap("iv_arrow");
        // Row 0 is room 31, so its service shortcut's URL must end with roomId=31.
        d.tapInRow("list_recycler_view", 0, "tv_fw");
        String url = d.waitFor(WebNoTitleActivity.class, 15000).getIntent().getStringExtra("url");
        assertTrue(url, url.startsWith("https://h5.example/app-h5/#/?Authorization=") && url.endsWith("&roomId=31"));
        d.back();
        d.tapInRow("list_recycler_view", 0, "tv_xx");
        d.waitFor(MessageListActivity.class, 15000);
        d.back();
        // Waits for the room list to be back in front before tapping a row on it again.
        d.waitFor(MyRoomListActivity.class, 15000);
        d.tapInRow("list_recycler_view", 1, "tv_hjgj");
        Intent dial = d.handedOut();
        // The dial intent for the second row is not there at once, so the loop polls up to 100
        // times with settle(50) and stops once one appears; if none appears, the next line throws
        // a NullPointerException and the test fails.
        for (int i = 0; i < 100 && dial == null; i++) {
            dial = d.settle(50).handedOut();
        }
        assertEquals("tel:13900000001", dial.getDataString());
    }

    /** A room is picked from the community's tree, dated, given two photos and sent for review. */
    @Test
    public void bindRoomWithPhotos() throws Exception {
        AppDriver d = signIn();
        // BindRoomActivity is started directly on the signed-in driver rather than reached through
        // the menus.
        d.start(new Intent(RuntimeEnvironment.getApplication(), BindRoomActivity.class));
        d.tap("tv_bind");
        // Binding with no room chosen must be refused with a toast before anything is sent.
        assertEquals("请选择房屋", AppDriver.toast());
        d.tap("tv_room");
        d.waitFor(SelectRoomActivity.class, 15000);
        d.type("et_search", "阳光");
        ((EditText) d.view("et_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        d.settle(800);
        // The search results appear in a popup window, so the list is taken from Robolectric's
        // latest popup rather than from the activity.
        ListView found = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.search_list_lv);
        assertEquals("阳光花园", found.getAdapter().getItem(0));
        // Clicks position 0, 阳光花园, with no row view and id 0.
        found.performItemClick(null, 0, 0);
        d.settle(800);
        // Taps rows 0, 1 and 3 one after another on the tree list; the screen that follows shows
        // room 102.
        d.tapRow("more_recycler_view", 0).tapRow("more_recycler_view", 1).tapRow("more_recycler_view", 3);
        d.tap("title_bar_right_text");
        d.waitFor(BindRoomActivity.class, 15000);
        assertEquals("102", ((TextView) d.view("tv_room")).getText().toString());
        pickDates(d);
        // Tapping the first tile of the picture grid opens the picker, and pick hands it two
        // generated PNGs, one red and one green.
        d.tapInRow("recycler", 0, "fiv");
        d.pick(AppDriver.png("photo0", 0xff0000), AppDriver.png("photo1", 0x00ff00));
        d.tap("tv_bind").settle(1500);
        assertEquals("添加成功", AppDriver.toast());
        // Looks up the application for room 32 by user 41: it must hold both photos, stored under
        // paths that start with group1/, and one owner entry.
        JsonObject apply = row("ownerApplies", "roomId", "32", "userId", "41");
        assertEquals(2, apply.getAsJsonArray("fileList").size());
        assertTrue(apply.getAsJsonArray("fileList").get(1).getAsString().startsWith("group1/"));
        assertEquals(1, apply.getAsJsonArray("ownerList").size());
    }

    /** After sign-up the certification screen leads to binding a room or to signing in. */
    @Test
    public void roomCertificationAfterSignUp() {
        // Started without signing in, as after sign-up.
        AppDriver d = new AppDriver().start(RoomConfirmActivity.class);
        assertTrue(d.describe().contains("房屋认证"));
        d.tap("iv_right");
        d.waitFor(BindRoomActivity.class, 15000);
        d.back();
        d.tap("bt_ljrz");
        d.waitFor(LoginActivity.class, 15000);
    }

    /** The owner lists the room's members and adds one with app permissions. */
    @Test
    public void familyMemberIsAdded() {
        AppDriver d = openRoomPeople(signIn(), "tv_member_type");
        assertTrue(d.describe(), d.describe().contains("李小红") && d.describe().contains("张小明"));
        d.tap("iv_right");
        d.waitFor(AddMemberActivity.class, 15000);
        d.tap("tv_sure");
        assertEquals("请填写姓名", AppDriver.toast());
        d.type("et_name", "张小华").type("et_telephone", "13800000008");
        // tv_sex opens a list dialog; row 1 there is stored on the server as sex "2".
        d.tap("tv_sex").tapRow("md_contentRecyclerView", 1);
        // Rows 0 and 3 are stored as the resources string
        // "app_resources_repair,app_resources_opendoor", in that order.
        d.tapRow("rv_permission", 0).tapRow("rv_permission", 3);
        d.tap("tv_sure").settle(1500);
        assertEquals("提交成功", AppDriver.toast());
        d.waitFor(MemberListActivity.class, 15000);
        assertTrue(d.describe(), d.describe().contains("张小华"));
        JsonObject m = row("members", "name", "张小华");
        assertEquals("2", m.get("sex").getAsString());
        // The permissions record is keyed by the userId the server gave the new member.
        assertEquals("app_resources_repair,app_resources_opendoor",
                row("permissions", "userId", m.get("userId").getAsString()).get("resources").getAsString());
    }

    /** A waiting member is approved with permissions, another is edited and then removed. */
    @Test
    public void familyMembersApprovedEditedRemoved() {
        AppDriver d = openRoomPeople(signIn(), "tv_member_type");
        d.tapRow("list_recycler_view", 0);
        d.waitFor(AddMemberActivity.class, 15000).findViewById(R.id.tv_agree);
        assertTrue(d.describe(), d.describe().contains("李小红"));
        // After permission row 2 and approval, room user 65 must have status 1 and user 47 must
        // hold car and asset resources.
        d.tapRow("rv_permission", 2).tap("tv_agree").settle(1500);
        assertEquals("1", StubServer.current().table("roomUsers").get("65").get("status").getAsString());
        assertEquals("app_resources_car,app_resources_asset", row("permissions", "userId", "47").get("resources").getAsString());
        d.waitFor(MemberListActivity.class, 15000);
        d.tapRow("list_recycler_view", 1);
        d.waitFor(AddMemberActivity.class, 15000);
        // Editing the work unit field and updating must change member 71's unitName.
        d.type("et_gzdw", "阳光小学").tap("tv_update").settle(1500);
        assertEquals("阳光小学", StubServer.current().table("members").get("71").get("unitName").getAsString());
        d.waitFor(MemberListActivity.class, 15000);
        d.tapRow("list_recycler_view", 1);
        d.waitFor(AddMemberActivity.class, 15000);
        d.tap("tv_delete").settle(1500);
        // Delete must remove member 71 from the server's table, not only from the list.
        assertEquals(null, StubServer.current().table("members").get("71"));
        d.waitFor(MemberListActivity.class, 15000);
        assertTrue(d.describe(), !d.describe().contains("张小明"));
    }

    /** The owner adds a lease with two tenants and a photo of the contract; the tenants get the picked permissions. */
    @Test
    public void tenantContractIsAdded() throws Exception {
        AppDriver d = openRoomPeople(signIn(), "tv_rent_type");
        d.waitFor(RentListActivity.class, 15000);
        d.tap("iv_right");
        d.waitFor(AddRentActivity.class, 15000);
        d.tap("tv_sure");
        // With nothing filled in, the first check is the start date.
        assertEquals("请选择开始日期", AppDriver.toast());
        pickDates(d);
        // tv_zlfs opens a list dialog; row 0 is stored as leaseType "1".
        d.tap("tv_zlfs").tapRow("md_contentRecyclerView", 0);
        // Each tap adds one tenant row to recycler_rent, so rows 0 and 1 exist below.
        d.tap("iv_add_person").tap("iv_add_person");
        typeInRow(d, 0, "et_name", "赵租客");
        typeInRow(d, 0, "et_phone_number", "13800000009");
        typeInRow(d, 1, "et_name", "钱租客");
        typeInRow(d, 1, "et_phone_number", "13800000010");
        d.tapInRow("recycler", 0, "fiv");
        d.pick(AppDriver.png("photo0", 0xff0000));
        d.tapRow("rv_permission", 0);
        d.tap("tv_sure").settle(1500);
        assertEquals("提交成功", AppDriver.toast());
        // The new contract is matched by room 31 together with an empty remark.
        JsonObject c = row("contractRooms", "roomId", "31", "remark", "");
        assertEquals(2, c.getAsJsonArray("rentList").size());
        assertEquals("1", c.get("leaseType").getAsString());
        // Contract files are stored as objects whose filepath starts with group1/M00/.
        assertTrue(c.getAsJsonArray("fileList").get(0).getAsJsonObject().get("filepath").getAsString().startsWith("group1/M00/"));
        // Adding the lease creates a user account whose username is the tenant's phone.
        JsonObject tenant = row("users", "username", "13800000010");
        assertNotNull(tenant);
        assertEquals("app_resources_car,app_resources_repair",
                row("permissions", "userId", tenant.get("id").getAsString()).get("resources").getAsString());
    }

    /** A waiting lease is approved with permissions, then updated and deleted. */
    @Test
    public void tenantContractApprovedUpdatedDeleted() {
        AppDriver d = openRoomPeople(signIn(), "tv_rent_type");
        d.waitFor(RentListActivity.class, 15000);
        d.tapRow("list_recycler_view", 0);
        d.waitFor(AddRentActivity.class, 15000);
        assertTrue(d.describe(), d.describe().contains("王租客"));
        // Permission row 5 is stored as app_resources_user_add for tenant user 44.
        d.tapRow("rv_permission", 5).tap("tv_agree").settle(1500);
        // The same map is checked again after later steps, so these checks depend on table
        // returning the server's live map.
        Map<String, JsonObject> contracts = StubServer.current().table("contractRooms");
        assertEquals("1", contracts.get("81").get("status").getAsString());
        assertEquals("app_resources_user_add", row("permissions", "userId", "44").get("resources").getAsString());
        d.waitFor(RentListActivity.class, 15000);
        d.tapRow("list_recycler_view", 0);
        d.waitFor(AddRentActivity.class, 15000);
        d.type("et_bz", "主卧出租").tap("tv_update").settle(1500);
        assertEquals("主卧出租", contracts.get("81").get("remark").getAsString());
        d.waitFor(RentListActivity.class, 15000);
        d.tapRow("list_recycler_view", 0);
        d.waitFor(AddRentActivity.class, 15000);
        d.tap("tv_delete").settle(1500);
        assertEquals(null, contracts.get("81"));
    }

    // ---- small steps of my own ----

    private static AppDriver signIn() {
        // Stores the driver in last so drain can settle it after the test.
        last = AppDriver.signIn(OWNER);
        return last;
    }

    private static void switchToSecondRoom(AppDriver d) {
        d.tap("iv_arrow");
        d.waitFor(MyRoomListActivity.class, 15000);
        d.tapRow("list_recycler_view", 1);
        d.waitFor(HomeActivity.class, 15000);
        // Gives the home screen's reload for the new room, and any popup it raises, time to
        // appear.
        d.settle(800);
    }

    /** Room list → first room's 成员 → 业主成员 (tv_member_type) or 租户 (tv_rent_type). */
    private static AppDriver openRoomPeople(AppDriver d, String entry) {
        d.tap("iv_arrow");
        d.tapInRow("list_recycler_view", 0, "tv_cy");
        // Settles after choosing the entry so the member or tenant list has loaded before the
        // caller reads it.
        d.tap(entry).settle(1500);
        return d;
    }

    private static void typeInRow(AppDriver d, int pos, String child, String text) {
        // Tenant rows live in recycler_rent, so only the row number, the field id and the text
        // vary.
        d.typeInRow("recycler_rent", pos, child, text);
    }

    /** Start: today via "确定"; end: a year on, turning the year wheel first. */
    private static void pickDates(AppDriver d) {
        d.tap("tv_begin_dt");
        d.click("确定");
        d.tap("tv_end_dt");
        // The first NumberPicker found under the dialog's root is taken as the year wheel, and
        // moving it up by one puts the end a year after the start.
        NumberPicker year = find(d.root(), NumberPicker.class);
        year.setValue(year.getValue() + 1);
        d.click("确定");
        d.settle(200);
    }

    /**
     * Depth-first search that checks a view before its children and returns the first match, or
     * null if there is none.
     */
    private static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The first server row whose fields have these values. */
    private static JsonObject row(String table, String... kv) {
        for (JsonObject o : StubServer.current().table(table).values()) {
            boolean all = true;
            for (int i = 0; i < kv.length; i += 2) {
                all &= o.has(kv[i]) && !o.get(kv[i]).isJsonNull() && kv[i + 1].equals(o.get(kv[i]).getAsString());
            }
            if (all) return o;
        }
        throw new AssertionError("no row in " + table);
    }
}
