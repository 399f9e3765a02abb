package com.spark.zwanandroid.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static com.spark.zwanandroid.stubserver.StubServer.fail;
import static com.spark.zwanandroid.stubserver.Table.isEmpty;
import static com.spark.zwanandroid.stubserver.Table.merge;
import static com.spark.zwanandroid.stubserver.Table.obj;
import static com.spark.zwanandroid.stubserver.Table.s;

/**
 * Part of the stand-in for the property-management service (stubs/server): cost items, pay plans
 * (state 1 unpaid, 4 paid), payment orders, meter readings, recharge and the user's assets.
 * There is no payment provider: online orders stay unpaid; only the staff's cash confirmation pays.
 */
final class PayApi {

    static void register(StubServer s) {
        s.get("/xpay/costItemManage/page", r -> r.page(r.t("costItems").eq("communityId", r.p("communityId"), "costType", r.p("costType"))));
        s.get("/xpay/costPayPlan/pageForMobile", r -> {
            List<String> states = r.ps("states");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : Table.newestFirst(r.t("payPlans").eq("communityId", r.p("communityId"), "unionId", r.p("unionId")))) {
                if ((states.isEmpty() || states.contains(s(p, "state"))) && !("1".equals(r.p("depositOut")) && "1".equals(s(p, "deposit")))) {
                    out.add(toPay(p));
                }
            }
            return r.page(out);
        });
        s.post("/xpay/order", r -> {
            JsonObject b = r.json();
            List<JsonObject> plans = unpaid(r, Table.strings(b, "bizId"));
            double sum = sum(plans);
            if (Math.abs(sum - Table.d(b, "amount")) > 0.005) throw fail("支付金额与账单金额不符");
            JsonObject o = order(r, plans, sum, isEmpty(s(b, "channelId")) ? "WEIXIN_APPV3" : s(b, "channelId"));
            // Alipay's wap channel answers with the address of its payment page (here a plain page of the unpaid order)
            if ("ALIPAY_WAP".equals(s(o, "channelId"))) return obj("params", r.s.baseUrl() + "pay/wap/" + s(o, "orderId"), "tradeOrderId", s(o, "orderId"));
            // The appid, partnerid, prepayid and sign are fixed strings rather than values issued
            // by WeChat Pay and a signature computed over these fields, so the WeChat app, which
            // verifies the signature of an app payment request, will not open a real payment with
            // these params.
            JsonObject params = obj("appid", "wx-stub", "partnerid", "stub-mch", "prepayid", "stub-" + s(o, "orderId"),
                    "noncestr", UUID.randomUUID().toString().replace("-", ""), "sign", "stub",
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            return obj("params", params.toString(), "tradeOrderId", s(o, "orderId"));
        });
        s.route("GET", "/pay/wap/{orderId}", false, r -> {
            JsonObject o = r.t("payOrders").first("orderId", r.v(0));
            if (o == null) throw fail("订单不存在");
            String page = "<html><body><h3>支付宝支付</h3><p>订单 " + s(o, "orderId") + "，金额 ¥" + s(o, "amount") + "</p><p>"
                    + ("0".equals(s(o, "status")) ? "未支付" : "已支付") + "</p></body></html>";
            return new StubServer.Raw(200, "text/html;charset=UTF-8", page.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        s.post("/xpay/order/createPayOrder", r -> {
            List<String> ids = new ArrayList<>();
            for (JsonElement e : r.jsonArray()) ids.add(e.getAsString());
            List<JsonObject> plans = unpaid(r, ids);
            double sum = sum(plans);
            JsonObject o = order(r, plans, sum, "QR");
            return obj("amount", sum, "reduceAmount", plans.stream().mapToDouble(p -> Table.d(p, "reduceMoney")).sum(),
                    "base64String", StubServer.base64Png(s(o, "orderId").hashCode()), "order", o);
        });
        s.post("/xpay/order/onLineChange2OffLine/{orderId}", r -> {
            JsonObject o = r.t("payOrders").first("orderId", r.v(0));
            if (o == null) throw fail("订单不存在");
            if (!"0".equals(s(o, "status"))) throw fail("订单已支付");
            if (r.t("employees").first("userId", r.uid) == null) throw fail("只有物业人员可以确认现金收款");
            unpaid(r, Table.strings(o, "bizId"));
            merge(o, obj("status", "2", "onOrOffLine", "2", "paySuccTime", Table.now(), "cashier", r.uid));
            for (String id : Table.strings(o, "bizId")) {
                JsonObject p = r.t("payPlans").need(id);
                merge(p, obj("state", "4", "realPayMoney", Table.d(p, "payMoney") - Table.d(p, "reduceMoney"), "payDate", Table.now()));
                JsonObject rep = "repair".equals(s(p, "payPlanSource")) ? r.t("repairs").get(s(p, "payPlanSourceId")) : null;
                if (rep != null && "6".equals(s(rep, "repairStatus"))
                        && plansOf(r, "repair", s(rep, "id")).stream().allMatch(x -> "4".equals(s(x, "state")))) {
                    RepairApi.status(r, rep, "3", "支付完成");
                }
            }
            return obj("params", "success", "tradeOrderId", s(o, "orderId"));
        });
        s.post("/xpay/order/recharge/{id}", r -> {
            JsonObject b = r.json(), u = r.user();
            JsonObject c = r.t("communities").need(r.v(0));
            if (Table.d(b, "amount") <= 0) throw fail("请输入充值金额");
            JsonObject p = plan(r, "recharge", s(u, "username"), s(c, "id"), null, r.uid, null, "停车账户充值", "2", Table.d(b, "amount"));
            p.addProperty("unionId", s(u, "username"));
            return toPay(p);
        });

        s.get("/xpay/costWAERecord/getLastRecord", r -> {
            JsonObject room = r.t("rooms").need(r.need("roomId"));
            JsonObject item = r.t("costItems").need(r.need("costItemId"));
            JsonObject last = last(r, s(room, "id"), s(item, "id"));
            return last != null ? last : obj("roomId", s(room, "id"), "costItemId", Integer.parseInt(s(item, "id")),
                    "communityId", s(room, "communityId"), "roomFullName", RoomApi.roomName(r, room),
                    "unitPrice", Table.d(item, "unitPrice"), "lastNum", 0, "currentNum", 0, "recordNum", 0);
        });
        s.post("/xpay/costWAERecord", r -> {
            JsonObject b = r.json();
            JsonObject room = r.t("rooms").need(s(b, "roomId"));
            JsonObject item = r.t("costItems").need(s(b, "costItemId"));
            if (!b.has("currentNum") || b.get("currentNum").isJsonNull()) throw fail("请输入本期读数");
            JsonObject last = last(r, s(room, "id"), s(item, "id"));
            double lastNum = last == null ? 0 : Table.d(last, "currentNum"), cur = Table.d(b, "currentNum");
            if (cur < lastNum) throw fail("本期读数不能小于上期读数");
            b.remove("id");
            return r.t("meterRecords").add(merge(b, obj("communityId", s(room, "communityId"), "roomFullName", RoomApi.roomName(r, room),
                    "unitPrice", Table.d(item, "unitPrice"), "lastNum", lastNum, "lastDateRecord", last == null ? null : s(last, "currentDateRecord"),
                    "recordNum", cur - lastNum, "currentDateRecord", Table.now(), "meterReadingDate", Table.today(), "createBy", r.uid)));
        });
        s.post("/xpay/costWAERecord/createPayPlan/{id}", r -> meterPlan(r, r.t("meterRecords").need(r.v(0))));

        s.get("/asset/bizassetscontract/listByUserId", r -> Table.newestFirst(r.t("assetContracts").eq(
                "userId", r.t("users").get(r.p("userId")) != null ? r.p("userId") : r.uid, "communityId", r.p("communityId"))));
        s.post("/asset/bizlog", r -> {
            JsonObject b = r.json();
            if (isEmpty(s(b, "commnityId"))) throw fail("请选择小区");
            if (isEmpty(s(b, "remark"))) throw fail("请选择申请类型");
            b.remove("id");
            JsonObject log = r.t("bizLogs").add(merge(obj("userId", r.uid, "auditStatus", "0", "createTime", Table.now()), b));
            r.t("assetContracts").add(obj("userId", r.uid, "communityId", s(b, "commnityId"), "bizLogId", s(log, "id"),
                    "bizAssets", obj("name", "储藏室申请（" + s(b, "remark") + "）"), "status", 0, "createTime", Table.now()));
            return true;
        });
    }

    static List<JsonObject> plansOf(StubServer.Req r, String source, String sourceId) {
        return r.t("payPlans").eq("payPlanSource", source, "payPlanSourceId", sourceId);
    }

    /** A new unpaid pay plan; the payer gets a message. */
    static JsonObject plan(StubServer.Req r, String source, String sourceId, String communityId, String roomId, String userId,
                           String costItemId, String costName, String costType, double amount) {
        JsonObject room = r.t("rooms").get(roomId), u = r.t("users").get(userId);
        JsonObject p = r.t("payPlans").add(obj("communityId", communityId, "unionId", roomId, "costItemId", costItemId,
                "costName", costName, "costType", costType, "costTypeName", costName, "payMoney", amount, "realPayMoney", 0,
                "reduceMoney", 0, "state", "1", "startTime", Table.today(), "endTime", Table.today(), "shouldPayDate", Table.today(),
                "bookkeepingDate", Table.today().substring(0, 7), "userName", s(u, "name"), "userPhone", s(u, "username"),
                "payPlanSource", source, "payPlanSourceId", sourceId, "createTime", Table.now(),
                "room", room == null ? null : merge(room.deepCopy(), obj("name", RoomApi.roomName(r, room)))));
        HomeApi.message(r, userId, communityId, roomId, "您有一笔新的待缴费用：" + costName, "6", s(p, "id"), null);
        return p;
    }

    private static JsonObject last(StubServer.Req r, String roomId, String itemId) {
        List<JsonObject> l = r.t("meterRecords").eq("roomId", roomId, "costItemId", itemId);
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    private static JsonObject meterPlan(StubServer.Req r, JsonObject m) {
        List<JsonObject> done = plansOf(r, "meter", s(m, "id"));
        if (!done.isEmpty()) return payResp(done.get(0));
        double amount = Math.round(Table.d(m, "recordNum") * Table.d(m, "unitPrice") * 100) / 100.0;
        if (amount <= 0) throw fail("用量为0，无需出账");
        JsonObject item = r.t("costItems").get(s(m, "costItemId"));
        JsonObject rel = r.t("roomUsers").first("roomId", s(m, "roomId"), "userType", "2", "status", "1");
        JsonObject p = plan(r, "meter", s(m, "id"), s(m, "communityId"), s(m, "roomId"), rel == null ? null : s(rel, "userId"),
                s(m, "costItemId"), item == null ? "抄表费用" : s(item, "costName"), "10", amount);
        merge(p, obj("unitPrice", Table.d(m, "unitPrice"), "num", Table.d(m, "recordNum"), "remark",
                "上期" + num(Table.d(m, "lastNum")) + "，本期" + num(Table.d(m, "currentNum"))));
        return payResp(p);
    }

    /** A plan as the bill list's ToPayRespBean reads it (the room under "roomOrParksite"). */
    private static JsonObject toPay(JsonObject p) {
        JsonObject v = p.deepCopy();
        v.add("roomOrParksite", v.has("room") ? v.remove("room") : null);
        return v;
    }

    /** A plan as the meter screen's PayRespBean reads it ("roomOrParksite" is a word there). */
    private static JsonObject payResp(JsonObject p) {
        JsonObject v = p.deepCopy();
        v.remove("room");
        v.addProperty("roomOrParksite", "room");
        return v;
    }

    /** The unpaid plans these ids name; a meter reading's id stands for the plan billed from it. */
    private static List<JsonObject> unpaid(StubServer.Req r, List<String> ids) {
        if (ids.isEmpty()) throw fail("请选择要支付的费用");
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject p = r.t("payPlans").get(id);
            if (p == null && r.t("meterRecords").get(id) != null) p = r.t("payPlans").get(s(meterPlan(r, r.t("meterRecords").get(id)), "id"));
            if (p == null) throw fail("费用不存在：" + id);
            if (!"1".equals(s(p, "state"))) throw fail("费用已支付：" + s(p, "costName"));
            out.add(p);
        }
        return out;
    }

    private static String num(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    private static double sum(List<JsonObject> plans) {
        double sum = 0;
        for (JsonObject p : plans) sum += Table.d(p, "payMoney") - Table.d(p, "realPayMoney") - Table.d(p, "reduceMoney");
        return Math.round(sum * 100) / 100.0;
    }

    private static JsonObject order(StubServer.Req r, List<JsonObject> plans, double amount, String channel) {
        List<String> ids = new ArrayList<>();
        for (JsonObject p : plans) ids.add(s(p, "id"));
        return r.t("payOrders").add(obj("orderId", "P" + System.currentTimeMillis() + r.s.seq.incrementAndGet(),
                "amount", String.valueOf(amount), "bizId", String.join(",", ids), "bizType", "2", "channelId", channel,
                "status", "0", "onOrOffLine", "1", "createBy", r.uid, "createTime", Table.now(), "currency", "cny"));
    }
}
