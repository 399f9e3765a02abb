package com.spark.zwanandroid.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.spark.zwanandroid.stubserver.StubServer.fail;
import static com.spark.zwanandroid.stubserver.Table.isEmpty;
import static com.spark.zwanandroid.stubserver.Table.merge;
import static com.spark.zwanandroid.stubserver.Table.obj;
import static com.spark.zwanandroid.stubserver.Table.s;

/**
 * Part of the stand-in for the property-management service (stubs/server): cars (status 1 new and
 * editable, 3 opened, 4 stopped), parking applications and contracts (contractStatus 0 in review,
 * 1 passed, 2 refused), parking accounts, temporary entry passes, the gate whitelist and the
 * charging-pile status.
 */
final class CarApi {

    static void register(StubServer s) {
        s.get("/asset/car/page", r -> {
            String uid = r.t("users").get(r.p("userId")) != null ? r.p("userId") : r.uid;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : Table.newestFirst(r.t("cars").eq("communityId", r.p("communityId"), "userId", uid))) {
                if (!"0".equals(r.p("isQueryStopCar")) || !"4".equals(s(c, "status"))) out.add(view(r, c));
            }
            return r.page(out);
        });
        s.get("/asset/car/{id}", r -> view(r, r.t("cars").need(r.v(0))));
        s.post("/asset/car", r -> {
            JsonObject b = r.json();
            check(r, b, null);
            contract(r, b);
            b.remove("id");
            r.t("cars").add(merge(obj("userId", r.uid, "status", "1", "changeFlag", "0", "createTime", Table.now()), b));
            return true;
        });
        s.put("/asset/car", r -> {
            JsonObject b = r.json(), c = own(r, s(b, "id"));
            if (!"1".equals(s(c, "status"))) throw fail("当前状态不能修改");
            check(r, b, c);
            contract(r, b);
            for (String k : new String[]{"userId", "communityId", "status", "contractStatus"}) b.remove(k);
            merge(c, b).addProperty("changeFlag", "1");
            return true;
        });
        s.delete("/asset/car/{id}", r -> {
            JsonObject c = own(r, r.v(0));
            if (!isEmpty(s(c, "carContractId"))) throw fail("该车辆已有车位合同，请停用");
            return r.t("cars").del(s(c, "id"));
        });
        s.post("/asset/car/updateStatus", r -> {
            JsonObject b = r.json(), c = own(r, s(b, "id"));
            String to = s(b, "status");
            if (!"4".equals(to) && !"3".equals(to)) throw fail("状态不正确");
            c.addProperty("status", to);
            return "success";
        });
        s.post("/asset/carlog", r -> {
            JsonObject b = r.json();
            List<String> ids = Table.strings(b, "carIds");
            if (ids.isEmpty()) throw fail("请选择车辆");
            if (isEmpty(s(b, "useNature"))) throw fail("请选择车位类型");
            for (String id : ids) {
                JsonObject c = own(r, id);
                if (!s(c, "communityId").equals(s(b, "commnityId"))) throw fail("车辆不属于当前小区");
                if ("0".equals(s(c, "contractStatus"))) throw fail("车辆" + s(c, "carNo") + "的申请正在审核中");
            }
            for (String id : ids) {
                merge(r.t("cars").get(id), obj("contractStatus", "0", "useNature", s(b, "useNature")));
                r.t("carLogs").add(merge(obj("carId", id, "userId", r.uid, "auditStatus", "0", "createTime", Table.now()), b));
            }
            return true;
        });
        s.get("/asset/carcontract/getParkByUser", r -> r.t("carContracts").eq("userId", r.need("userId"), "communityId", r.p("communityId")));
        s.get("/asset/carcontract/accountInfo", r -> {
            JsonObject a = r.t("parkAccounts").first("communityId", r.need("communityId"), "phone", r.need("phone"));
            return a == null ? obj("balance", "未开通", "flag", "0") : obj("balance", s(a, "balance"), "flag", "1");
        });
        s.post("/other/otherDoorItem", r -> {
            JsonObject b = r.json();
            plate(s(b, "carNo"));
            if (isEmpty(s(b, "communityId"))) throw fail("请选择小区");
            b.remove("id");
            r.t("doorItems").add(merge(obj("createBy", r.uid, "applyTime", Table.now()), b));
            return true;
        });
        s.get("/other/otherDoorItem/page", r -> r.page(Table.newestFirst(r.t("doorItems").eq("communityId", r.p("communityId"), "createBy", r.uid))));
        s.post("/asset/blacklist", r -> {
            JsonObject b = r.json();
            plate(s(b, "carNo"));
            if (isEmpty(s(b, "name")) || isEmpty(s(b, "mobile"))) throw fail("请填写车主姓名和电话");
            if (!isEmpty(s(b, "endTime")) && s(b, "endTime").compareTo(String.valueOf(s(b, "startTime"))) < 0) throw fail("结束时间不能早于开始时间");
            b.remove("id");
            r.t("carLists").add(merge(obj("createBy", r.uid, "createTime", Table.now()), b));
            return true;
        });
        s.get("/asset/device/getDeviceStatus", r -> {
            JsonObject c = r.t("chargers").first("simId", r.need("simId"));
            if (c == null) throw fail("设备不存在");
            return c.get("detail");
        });
    }

    private static JsonObject own(StubServer.Req r, String id) {
        JsonObject c = r.t("cars").need(id);
        if (!r.uid.equals(s(c, "userId"))) throw fail("只能操作自己的车辆");
        return c;
    }

    /** A car may be put on one of its owner's parking contracts ("变更车辆"). */
    private static void contract(StubServer.Req r, JsonObject b) {
        if (isEmpty(s(b, "carContractId"))) {
            b.remove("carContractId");
        } else if (!r.uid.equals(s(r.t("carContracts").need(s(b, "carContractId")), "userId"))) {
            throw fail("只能选择自己的车位合同");
        }
    }

    private static void plate(String carNo) {
        if (carNo == null || carNo.trim().length() < 7 || carNo.trim().length() > 8) throw fail("请输入正确的车牌号");
    }

    private static void check(StubServer.Req r, JsonObject b, JsonObject existing) {
        String carNo = s(b, "carNo") != null ? s(b, "carNo") : s(existing, "carNo");
        plate(carNo);
        String cid = existing != null ? s(existing, "communityId") : s(b, "communityId");
        if (isEmpty(cid)) throw fail("请选择小区");
        JsonObject same = r.t("cars").first("communityId", cid, "carNo", carNo.trim());
        if (same != null && same != existing) throw fail("该车牌已登记");
    }

    /** A car with its parking contract's park, space and dates. */
    private static JsonObject view(StubServer.Req r, JsonObject c) {
        JsonObject v = c.deepCopy(), k = r.t("carContracts").get(s(c, "carContractId"));
        if (k != null) {
            merge(v, obj("parkName", s(k, "parkName"), "parkSpaceName", k.has("parkSpace") ? s(k.getAsJsonObject("parkSpace"), "name") : null,
                    "contractStatus", s(k, "status"), "startTime", s(k, "startTime"), "endTime", s(k, "endTime"),
                    "useNature", s(k, "useNature")));
        }
        return v;
    }
}
