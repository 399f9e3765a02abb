package com.spark.zwanandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaren.property.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.spark.zwanandroid.base.App;
import static com.spark.zwanandroid.dev.AppDriver.row;
import static com.spark.zwanandroid.dev.AppDriver.text;

import com.spark.zwanandroid.dev.AppDriver;
import com.spark.zwanandroid.dev.TestServer;
import com.spark.zwanandroid.stubserver.StubServer;
import com.spark.zwanandroid.ui.charge.ChargePayActivity;
import com.spark.zwanandroid.ui.charge.ChargingActivity;
import com.spark.zwanandroid.ui.common.AddBillActivity;
import com.spark.zwanandroid.ui.common.JfListActivity;
import com.spark.zwanandroid.ui.common.MessageListActivity;
import com.spark.zwanandroid.ui.common.PayActivity;
import com.spark.zwanandroid.ui.common.WebActivity;
import com.spark.zwanandroid.ui.common.YjfFragment;
import com.spark.zwanandroid.ui.myassets.ApplyForAssetsActivity;
import com.spark.zwanandroid.ui.myassets.MyAssetsActivity;
import com.spark.zwanandroid.ui.recharge.RechargeActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Bills, payments, assets and charging, from the launcher against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BillJobsTest {

    private static final String OWNER = "13800000001";

    /** What the app handed to the WeChat SDK's sendReq. */
    private final List<BaseReq> sentToWeChat = new ArrayList<>();

    @Before
    public void server() throws Exception {
        TestServer.start();
    }

    /** The unpaid bills are listed; select-all and the row ticks set the total. */
    @Test
    public void outstandingBillsSelectionAndTotal() {
        AppDriver d = bills(AppDriver.signIn(OWNER));
        String shown = d.describe();
        assertTrue(shown, shown.contains("水费-水费") && shown.contains("物业费-物业费") && shown.contains("收费面积：89.5"));
        assertEquals("¥0.00", text(d, "tvSum"));
        selectAll(d);
        assertEquals("¥731.25", text(d, "tvSum"));
        d.tapInRow("list_recycler_view", 0, "ivCheck");
        assertEquals("¥671.25", text(d, "tvSum"));
        d.tapRow("list_recycler_view", 0);
        assertEquals("¥731.25", text(d, "tvSum"));
    }

    /** Paying the ticked bill creates the order and hands its WeChat pay request to the SDK; the bill stays unpaid until WeChat reports. */
    @Test
    public void payBillWithWeChat() {
        AppDriver d = bills(AppDriver.signIn(OWNER));
        recordWeChat();
        d.tapRow("list_recycler_view", 1);
        d.tap("btnCommit").settle(800);
        assertNull(d.describe(), d.dialog());
        JsonObject order = row("payOrders", "bizId", "171");
        assertEquals("671.25", order.get("amount").getAsString());
        assertEquals("0", order.get("status").getAsString());
        assertEquals("stub-" + order.get("orderId").getAsString(), ((PayReq) sentToWeChat.get(0)).prepayId);
        assertEquals("1", StubServer.current().table("payPlans").get("171").get("state").getAsString());
        assertNotEquals("支付成功", AppDriver.toast());
        // WeChat's notify reaches the service (standing in here), then WeChat hands the app its answer
        StubServer.current().table("payPlans").get("171").addProperty("state", "4");
        weChatPays(d, 0);
        d.waitFor(JfListActivity.class, 3000);
        d.settle(800);
        assertEquals(1, ((RecyclerView) d.view("list_recycler_view")).getAdapter().getItemCount());
        assertTrue(d.describe().contains("水费-水费") && !d.describe().contains("2025-04-01 - 2025-06-30"));
        // the paid bill's id and sum went with it
        assertEquals("¥0.00", text(d, "tvSum"));
        d.tap("btnCommit");
        assertEquals("请选择一笔待缴费订单", AppDriver.toast());
    }

    /** The paid tab lists the paid bill with the amount paid. */
    @Test
    public void paidBills() {
        AppDriver d = bills(AppDriver.signIn(OWNER));
        d.click("已缴费");
        d.settle(800);
        String paid = texts(page(d, YjfFragment.class));
        assertTrue(paid, paid.contains("物业费-物业费") && paid.contains("¥671.25") && paid.contains("2025-01-01 - 2025-03-31"));
        assertTrue(paid, !paid.contains("水费"));
    }

    /** The stored-value account is topped up: a recharge bill and its order, whose WeChat request goes to the SDK. */
    @Test
    public void rechargeAccount() {
        AppDriver d = bills(AppDriver.signIn(OWNER));
        recordWeChat();
        d.tap("title_bar_right_text").waitFor(RechargeActivity.class, 3000);
        d.settle(500);
        assertTrue(d.describe(), d.describe().contains("账户余额：120.00"));
        d.type("etAmount", "100").tap("bt_submit").settle(1000);
        JsonObject plan = row("payPlans", "payPlanSource", "recharge");
        assertEquals(100, plan.get("payMoney").getAsDouble(), 0.001);
        assertEquals("1", plan.get("state").getAsString());
        JsonObject order = row("payOrders", "bizId", plan.get("id").getAsString());
        assertEquals("WEIXIN_APPV3", order.get("channelId").getAsString());
        assertEquals("stub-" + order.get("orderId").getAsString(), ((PayReq) sentToWeChat.get(0)).prepayId);
        assertEquals("120.00", row("parkAccounts", "phone", OWNER).get("balance").getAsString());
    }

    /** The pay screen opens (it has no content of its own). */
    @Test
    public void payScreen() {
        AppDriver d = open(AppDriver.signIn(OWNER), new Intent(RuntimeEnvironment.getApplication(), PayActivity.class));
        assertTrue(d.describe(), d.describe().startsWith("PayActivity") && d.describe().contains("支付"));
    }

    /** The add-bill screen opens with its presenter (no operation of its own yet) and closes with back. */
    @Test
    public void addBillScreen() throws Exception {
        AppDriver d = open(AppDriver.signIn(OWNER), new Intent(RuntimeEnvironment.getApplication(), AddBillActivity.class));
        assertTrue(d.describe().contains("添加账单"));
        Field p = com.spark.zwanandroid.base.activity.BaseActivity.class.getDeclaredField("mPresenter");
        p.setAccessible(true);
        assertNotNull(p.get(d.current()));
        d.tap("title_bar_back");
        assertTrue(d.current().getClass().getSimpleName(), !(d.current() instanceof AddBillActivity));
    }

    /** An asset message opens my assets, listing the owner's storeroom contract. */
    @Test
    public void myAssets() {
        AppDriver d = myAssets(AppDriver.signIn(OWNER));
        String shown = d.describe();
        assertTrue(shown, shown.contains("资产名称：地下储藏室B-12") && shown.contains("有效期：2025-01-01 ~ 2025-12-31")
                && shown.contains("状态：审核通过"));
    }

    /** A medium storeroom is applied for; the application is filed and listed as under review. */
    @Test
    public void applyForStoreroom() {
        AppDriver d = myAssets(AppDriver.signIn(OWNER));
        d.tap("tv_carapply").waitFor(ApplyForAssetsActivity.class, 3000);
        d.settle(500);
        assertEquals(View.VISIBLE, d.view("ivDesc").getVisibility());
        d.tap("rbType2").type("etRemark", "靠近电梯").tap("btnCommit");
        d.waitFor(MyAssetsActivity.class, 3000);
        d.settle(800);
        assertEquals("申请成功，请等待审核", AppDriver.toast());
        JsonObject log = row("bizLogs", "commnityId", "2");
        assertEquals("类型:中, 备注:靠近电梯", log.get("remark").getAsString());
        assertEquals("41", log.get("userId").getAsString());
        String shown = d.describe();
        assertTrue(shown, shown.contains("储藏室申请（类型:中, 备注:靠近电梯）") && shown.contains("状态：审核中"));
    }

    /** A charger's station and port are shown; paying opens the charging status with them. */
    @Test
    public void chargingPayAndStatus() {
        AppDriver d = open(AppDriver.signIn(OWNER), charger("SIM0001"));
        assertEquals("阳光花园充电站", text(d, "tvStation"));
        assertEquals("10号插座", text(d, "tvPort"));
        d.tap("tvPay").waitFor(ChargingActivity.class, 3000);
        assertEquals("拉起付款", AppDriver.toast());
        assertEquals("阳光花园充电站 10号插座", text(d, "tvStationPortInfo"));
        assertTrue(text(d, "tvChargeStartTime").startsWith("开始时间"));
    }

    /** Paying needs a ticked bill; a bill paid meanwhile is refused; a failed WeChat answer keeps the list. */
    @Test
    public void billPaymentRules() {
        AppDriver d = bills(AppDriver.signIn(OWNER));
        recordWeChat();
        d.tap("btnCommit");
        assertEquals("请选择一笔待缴费订单", AppDriver.toast());
        selectAll(d);
        selectAll(d);
        assertEquals("¥0.00", text(d, "tvSum"));
        d.tapInRow("list_recycler_view", 1, "ivCheck");
        StubServer.current().table("payPlans").get("171").addProperty("state", "4");
        d.tap("btnCommit").settle(800);
        assertEquals("费用已支付：物业费", AppDriver.toast());
        assertTrue(StubServer.current().table("payOrders").isEmpty() && sentToWeChat.isEmpty());
        weChatPays(d, -2);
        d.waitFor(JfListActivity.class, 3000);
        d.settle(500);
        assertEquals("支付已取消", AppDriver.toast());
        assertEquals(2, ((RecyclerView) d.view("list_recycler_view")).getAdapter().getItemCount());
    }

    /** Select-all leaves a refund row (a negative amount) unticked, as its own tick does. */
    @Test
    public void selectAllSkipsRefund() {
        JsonObject refund = StubServer.current().table("payPlans").get("171").deepCopy();
        refund.addProperty("id", 174);
        refund.addProperty("payMoney", -50);
        StubServer.current().table("payPlans").put("174", refund);
        AppDriver d = bills(AppDriver.signIn(OWNER));
        selectAll(d);
        assertEquals("¥731.25", text(d, "tvSum"));
    }

    /** Recharge needs an amount; the Alipay choice opens Alipay's page of the unpaid order. */
    @Test
    public void rechargeRules() {
        AppDriver d = bills(AppDriver.signIn(OWNER));
        d.tap("title_bar_right_text").waitFor(RechargeActivity.class, 3000);
        d.tap("bt_submit");
        assertEquals("请输入正确的充值金额", AppDriver.toast());
        assertTrue(StubServer.current().table("payOrders").isEmpty());
        d.type("etAmount", "50").tap("rb_alipay").tap("bt_submit");
        WebActivity web = d.waitFor(WebActivity.class, 3000);
        JsonObject order = row("payOrders", "channelId", "ALIPAY_WAP");
        assertTrue(web.getIntent().getStringExtra("url").endsWith("pay/wap/" + order.get("orderId").getAsString()));
        assertEquals("0", order.get("status").getAsString());
    }

    /** A charger needs its id: none closes the screen with a hint, an unknown one is refused. */
    @Test
    public void chargerRules() {
        AppDriver d = open(AppDriver.signIn(OWNER), charger(null));
        assertEquals("充电桩信息获取失败，请重试", AppDriver.toast());
        open(d, charger("SIM9999")).settle(500);
        assertEquals("设备不存在", AppDriver.toast());
    }

    // ---- helpers ----

    private static AppDriver bills(AppDriver d) {
        d.tap("tv_jf").waitFor(JfListActivity.class, 3000);
        d.settle(800);
        return d;
    }

    /** Opens my assets from the message the office sends about assets (source type 8). */
    private static AppDriver myAssets(AppDriver d) {
        d.tap("rl_message").waitFor(MessageListActivity.class, 3000);
        d.settle(500);
        // the seeded asset message (140) is the oldest of the owner's three
        assertTrue(d.describe(), d.describe().contains("您的资产信息有更新"));
        d.tapRow("list_recycler_view", 2).waitFor(MyAssetsActivity.class, 3000);
        d.settle(800);
        return d;
    }

    /** Opens a screen from the one on top, as the app's own caller would. */
    private static AppDriver open(AppDriver d, Intent intent) {
        d.current().startActivity(intent);
        return d.settle(300);
    }

    private static Intent charger(String simId) {
        return new Intent(RuntimeEnvironment.getApplication(), ChargePayActivity.class).putExtra("simId", simId);
    }

    /** The select-all tick under the list (the rows have ticks with the same id). */
    private static void selectAll(AppDriver d) {
        d.press(((ViewGroup) d.view("tvSum").getParent()).findViewById(R.id.ivCheck));
    }

    /** Keeps the app's WeChat SDK handle, recording each request the app hands to sendReq. */
    private void recordWeChat() {
        try {
            IWXAPI real = App.getInstance().getWXApi();
            Field f = App.class.getDeclaredField("wxApi");
            f.setAccessible(true);
            f.set(App.getInstance(), Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class[]{IWXAPI.class}, (p, m, a) -> {
                if (m.getName().equals("sendReq")) sentToWeChat.add((BaseReq) a[0]);
                return m.invoke(real, a);
            }));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stands in for the WeChat app: hands WXPayEntryActivity the pay answer in the form the SDK checks and delivers. */
    private static void weChatPays(AppDriver d, int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle b = new Bundle();
        resp.toBundle(b);
        String content = "weixin://sendresp?appid=wx0000000000000000";
        open(d, new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(b)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, "com.tencent.mm")));
        d.settle(800);
    }

    /** The view of the bill list's page holding this fragment. */
    private static View page(AppDriver d, Class<? extends Fragment> cls) {
        for (Fragment f : ((FragmentActivity) d.current()).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + cls.getSimpleName() + " on " + d.describe());
    }

    private static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) sb.append('[').append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }
}
