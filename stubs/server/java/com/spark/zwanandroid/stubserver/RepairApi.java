package com.spark.zwanandroid.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.spark.zwanandroid.stubserver.StubServer.fail;
import static com.spark.zwanandroid.stubserver.Table.isEmpty;
import static com.spark.zwanandroid.stubserver.Table.merge;
import static com.spark.zwanandroid.stubserver.Table.obj;
import static com.spark.zwanandroid.stubserver.Table.s;

/**
 * Part of the stand-in for the property-management service (stubs/server): repairs with their
 * status history, rating and fees; complaints; renovation applications with their status machine
 * and option catalogue; devices and public areas.
 * Repair statuses: 1 pending, 2 work order made (survey), 3 handled, 5 to repair, 6 to charge,
 * 7 follow-up due, 8 follow-up done, 10 done (rated good).
 */
final class RepairApi {

    static void register(StubServer s) {
        s.post("/repair/repairadd", r -> {
            JsonObject b = r.json(), u = r.user();
            if (isEmpty(s(b, "communityId"))) throw fail("请选择小区");
            if (isEmpty(s(b, "repairContent"))) throw fail("请填写报修内容");
            JsonObject room = isEmpty(s(b, "roomId")) ? null : r.t("rooms").need(s(b, "roomId"));
            b.remove("id");
            JsonObject rep = r.t("repairs").add(merge(obj("guaranteeUserId", r.uid, "guaranteeName", s(u, "name"),
                    "guaranteeTel", s(u, "username"), "picturePath", new JsonArray(), "repairSource", 1,
                    "roomNum", room == null ? null : RoomApi.roomName(r, room), "creatTime", Table.now(), "createTime", Table.now()), b));
            rep.addProperty("orderNum", "BX" + Table.today().replace("-", "") + s(rep, "id"));
            status(r, rep, "1", "提交报修");
            JsonObject task = WorkApi.createTask(r, s(rep, "communityId"), 4, s(rep, "id"), obj("sourceStatus", "2",
                    "orderNum", s(rep, "orderNum"), "jobContent", s(rep, "repairContent"), "roomId", s(rep, "roomId"),
                    "roomNum", s(rep, "roomNum"), "facilityId", s(rep, "facilityId"), "facilityName", s(rep, "facilityName"),
                    "districtId", s(rep, "districtId"), "districtNews", s(rep, "districtNews"),
                    "subscribeTime", s(rep, "subscribeTime"), "guaranteeUserId", r.uid, "typeName2", "维修"));
            if (task != null) status(r, rep, "2", "已生成维修单");
            return true;
        });
        s.get("/repair/repairadd/page", r -> r.slice(Table.newestFirst(r.t("repairs").eq("roomId", r.p("roomId"),
                "communityId", r.p("communityId"), "orderNum", r.p("applyNum")))));
        s.get("/repair/repairadd/{id}", r -> r.t("repairs").need(r.v(0)));
        s.delete("/repair/repairadd/{id}", r -> {
            JsonObject rep = r.t("repairs").need(r.v(0));
            if (!r.uid.equals(s(rep, "guaranteeUserId"))) throw fail("只能删除自己的报修");
            if (Table.d(rep, "repairStatus") > 1) throw fail("报修已受理，不能删除");
            return r.t("repairs").del(s(rep, "id"));
        });
        s.post("/repair/repairadd/updateById", r -> {
            JsonObject b = r.json(), rep = r.t("repairs").need(s(b, "id"));
            String to = s(b, "repairStatus");
            if (!r.uid.equals(s(rep, "guaranteeUserId"))) throw fail("只能评价自己的报修");
            if (!"3".equals(s(rep, "repairStatus")) || !("10".equals(to) || "7".equals(to))) throw fail("当前状态不能评价");
            rep.addProperty("repairOpinion", s(b, "repairOpinion"));
            status(r, rep, to, s(b, "repairOpinion"));
            return "success";
        });
        s.post("/repair/repairadd/selectRepairStatus", r -> r.t("repairHistory").eq("repairId", s(r.json(), "id")));
        s.post("/repair/repairadd/selectById", r -> r.t("repairHistory").where(h -> s(h, "repairId").equals(s(r.json(), "id"))
                && Arrays.asList("7", "8", "10").contains(s(h, "repairStatus"))));
        s.post("/repair/repairadd/saveRepairEvaluate", r -> {
            JsonObject b = r.json(), rep = r.t("repairs").need(s(b, "repairId"));
            if (!"7".equals(s(rep, "repairStatus"))) throw fail("当前状态不能回访");
            if (isEmpty(s(b, "evaluateContent"))) throw fail("请填写回访意见");
            r.t("evaluations").add(merge(obj("createBy", r.uid, "createTime", Table.now()), b));
            status(r, rep, "8", s(b, "evaluateContent"));
            return "success";
        });
        s.get("/repair/repairadd/getPayList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : PayApi.plansOf(r, "repair", r.need("id"))) {
                out.add(obj("id", p.get("id"), "costName", s(p, "costName"), "payMoney", p.get("payMoney"),
                        "reduceMoney", p.get("reduceMoney"), "isClose", "4".equals(s(p, "state")) ? "1" : "0"));
            }
            return out;
        });
        s.get("/repair/repairadd/getPayListIng", r -> {
            List<String> ids = new ArrayList<>();
            for (JsonObject p : PayApi.plansOf(r, "repair", r.need("id"))) if ("1".equals(s(p, "state"))) ids.add(s(p, "id"));
            return ids;
        });

        // complaints
        s.post("/complaints/complaintsadd/saveComplaints", r -> {
            JsonObject b = r.json();
            if (isEmpty(s(b, "complaintsContent"))) throw fail("请填写投诉内容");
            if (isEmpty(s(b, "communityId"))) throw fail("请选择小区");
            b.remove("id");
            r.t("complaints").add(merge(obj("createBy", r.uid, "createTime", Table.now(), "picturePath", new JsonArray()), b))
                    .addProperty("complaintsStatus", 1);
            return true;
        });
        s.post("/complaints/complaintsadd/selectComplaints", r -> {
            JsonObject b = r.json();
            return r.slice(Table.newestFirst(r.t("complaints").eq("ownerId", s(b, "ownerId"), "communityId", s(b, "communityId"))));
        });
        s.get("/complaints/complaintsadd/getById/{id}", r -> r.t("complaints").need(r.v(0)));
        s.post("/complaints/complaintsadd/updateComplaints", r -> {
            JsonObject b = r.json(), c = r.t("complaints").need(s(b, "id"));
            if (!r.uid.equals(s(c, "createBy"))) throw fail("只能撤回自己的投诉");
            if (!"3".equals(s(b, "complaintsStatus")) || !"1".equals(s(c, "complaintsStatus"))) throw fail("当前状态不能撤回");
            c.addProperty("complaintsStatus", 3);
            return true;
        });

        // renovation
        s.post("/renovation/renovationmanage/getByCommunityId", RepairApi::catalogue);
        s.post("/renovationoption/getByCommunityId", RepairApi::catalogue);
        s.post("/renovation/renovationmanage/saveRenovationReq", r -> saveRenovation(r, r.json()));
        s.post("/renovation/renovationmanage/updateRenovationReq", r -> {
            JsonObject b = r.json();
            r.t("renovations").need(s(b, "id"));
            return saveRenovation(r, b);
        });
        s.post("/renovation/renovationmanage/updateStatus", r -> {
            JsonObject b = r.json(), z = r.t("renovations").need(s(b, "id"));
            String cur = s(z, "renovationStatus");
            if (!r.uid.equals(s(z, "applyId"))) throw fail("只能操作自己的装修申请");
            if (b.has("photos") && b.get("photos").isJsonArray()) {
                if (!"7".equals(cur) && !"64".equals(cur)) throw fail("当前状态不能提交验收");
                if (b.getAsJsonArray("photos").size() == 0) throw fail("请上传完工照片");
                z.add("completedPhotos", b.get("photos"));
                z.addProperty("renovationStatus", "8");
                renovationTask(r, z, 3, "装修验收");
            } else if ("1".equals(s(b, "renovationStatus")) && "0".equals(cur)) {
                z.addProperty("renovationStatus", "1");
                renovationTask(r, z, 5, "装修审图");
            } else {
                throw fail("当前状态不能执行该操作");
            }
            return true;
        });
        s.delete("/renovation/renovationmanage/{id}", r -> {
            JsonObject z = r.t("renovations").need(r.v(0));
            if (!r.uid.equals(s(z, "applyId"))) throw fail("只能删除自己的装修申请");
            if (!Arrays.asList("0", "2", "5").contains(s(z, "renovationStatus"))) throw fail("当前状态不能删除");
            return r.t("renovations").del(s(z, "id"));
        });
        s.get("/renovation/renovationmanage/page", r -> r.slice(Table.newestFirst(r.t("renovations").eq("roomId", r.p("roomId")))));
        s.get("/renovation/renovationmanage/{id}", r -> r.t("renovations").need(r.v(0)));

        s.get("/asset/device/{id}", r -> {
            JsonObject d = r.t("devices").need(r.v(0)).deepCopy();
            JsonObject area = r.t("publicAreas").get(s(d, "publicAreaId"));
            return merge(d, obj("publicArea", area == null ? new JsonObject() : area));
        });
        s.get("/asset/publicarea/{id}", r -> r.t("publicAreas").need(r.v(0)));
    }

    /** Sets a repair's status (and its work orders' source status), writes its history and tells the reporter. */
    static void status(StubServer.Req r, JsonObject rep, String status, String opinion) {
        JsonObject u = r.user();
        rep.addProperty("repairStatus", status);
        for (JsonObject c : r.t("tasks").eq("source", "4", "sourceId", s(rep, "id"))) c.addProperty("sourceStatus", status);
        r.t("repairHistory").add(obj("repairId", s(rep, "id"), "repairStatus", status, "repairOpinion", opinion,
                "handleTime", Table.now(), "updateBy", Long.parseLong(r.uid), "updateByName", s(u, "name"), "updateByPhone", s(u, "username")));
        if (!r.uid.equals(s(rep, "guaranteeUserId"))) {
            HomeApi.message(r, s(rep, "guaranteeUserId"), s(rep, "communityId"), s(rep, "roomId"),
                    "您的报修（" + s(rep, "orderNum") + "）状态已更新", "3", s(rep, "id"), null);
        }
    }

    private static Object catalogue(StubServer.Req r) {
        String cid = s(r.json(), "communityId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : r.t("renovationOptions").where(o -> isEmpty(s(o, "communityId")) || s(o, "communityId").equals(cid))) {
            out.add(obj("renovationtype", s(t, "renovationtype"), "renovationtypeId", s(t, "id"),
                    "selectRenovationTypeRes", t.get("options")));
        }
        return out;
    }

    private static Object saveRenovation(StubServer.Req r, JsonObject b) {
        JsonObject u = r.user(), z = r.t("renovations").get(s(b, "id"));
        if (z != null) {
            if (!r.uid.equals(s(z, "applyId"))) throw fail("只能修改自己的装修申请");
            if (!Arrays.asList("0", "2", "5").contains(s(z, "renovationStatus"))) throw fail("当前状态不能修改");
        }
        JsonObject room = r.t("rooms").need(z != null ? s(z, "roomId") : s(b, "roomId"));
        String start = z != null && isEmpty(s(b, "renovationStartTime")) ? s(z, "renovationStartTime") : s(b, "renovationStartTime");
        String end = z != null && isEmpty(s(b, "renovationEndTime")) ? s(z, "renovationEndTime") : s(b, "renovationEndTime");
        if (isEmpty(start) || isEmpty(end)) throw fail("请选择装修时间");
        if (end.compareTo(start) < 0) throw fail("结束时间不能早于开始时间");
        String status = s(b, "renovationStatus");
        for (String k : new String[]{"id", "applyId", "roomId", "communityId", "createTime", "renovationStatus"}) b.remove(k);
        if (z == null) {
            z = r.t("renovations").add(obj("applyId", r.uid, "applyTel", s(u, "username"), "roomId", s(room, "id"),
                    "communityId", s(room, "communityId"), "roomName", RoomApi.roomName(r, room), "renovationStatus", "0",
                    "createTime", Table.now(), "picturePath", new JsonArray(), "chargePhoto", new JsonArray(),
                    "completedPhotos", new JsonArray()));
        }
        if ("0".equals(status)) z.addProperty("renovationStatus", "0");
        return merge(z, b) != null;
    }

    private static void renovationTask(StubServer.Req r, JsonObject z, int source, String name) {
        WorkApi.createTask(r, s(z, "communityId"), source, s(z, "id"), obj("sourceStatus", s(z, "renovationStatus"),
                "orderNum", "ZX" + Table.today().replace("-", "") + s(z, "id"), "jobContent", name + "：" + s(z, "roomName"),
                "roomId", s(z, "roomId"), "roomNum", s(z, "roomName"), "floorSpace", s(z, "floorSpace"), "typeName2", name));
    }
}
