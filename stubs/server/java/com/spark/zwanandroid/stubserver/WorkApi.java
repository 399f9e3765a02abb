/*
 * Registers the staff work-order routes, keeping a "tasks" row per order and an "assignments" row
 * per person on it, where assignment status "0" is open, "1" is finished and "2" is transferred
 * away. The pageByUser route joins the caller's assignments with their tasks, filters them by the
 * query fields and date, and pages the result. createTask and assign add an open assignment for
 * each staff member of a community and send a message through HomeApi. addPerson either adds
 * people or transfers the caller's assignment. saveResult moves the linked repair, shop order or
 * renovation to its next status, creates pay plans through PayApi, writes history and, unless a
 * survey stops it, finishes the task and all of its open assignments.
 */
package com.spark.zwanandroid.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.spark.zwanandroid.stubserver.StubServer.fail;
import static com.spark.zwanandroid.stubserver.Table.isEmpty;
import static com.spark.zwanandroid.stubserver.Table.merge;
import static com.spark.zwanandroid.stubserver.Table.obj;
import static com.spark.zwanandroid.stubserver.Table.s;

/**
 * Part of the stand-in for the property-management service (stubs/server): staff work orders (the
 * job-plan calendar, table "tasks") and the people assigned to them (table "assignments", whose
 * id is the app's deptPeopleId), their history, results, help and transfer, and the department tree.
 * Sources: 0 device, 1 public area, 2 planned, 3 renovation acceptance, 4 repair, 5 drawing
 * review, 6 renovation patrol, 7 meter reading, 8 shop order. jobStatus 1 open, 2 finished.
 */
final class WorkApi {

    static void register(StubServer s) {
        s.get("/jobplan/jobplancalendar/pageByUser", r -> {
            String date = r.p("date");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : Table.newestFirst(r.t("assignments").eq("userId", r.uid))) {
                JsonObject c = r.t("tasks").get(s(a, "calendarId"));
                if (c == null || "2".equals(s(a, "status")) || !Table.matches(c, "communityId", r.p("communityId"),
                        "byFrequency", r.p("byFrequency"), "jobStatus", r.p("jobStatus"), "districtId", r.p("districtId"),
                        "facilityId", r.p("facilityId"), "sourceId", r.p("sourceId"), "source", r.p("source"))) continue;
                if (!isEmpty(date) && !"1".equals(s(a, "isToday")) && (day(s(c, "startTime")).compareTo(date) > 0
                        || day(s(c, "endTime")).compareTo(date) < 0)) continue;
                out.add(bean(r, c, a));
            }
            return r.page(out);
        });
        s.get("/jobplan/jobplancalendar/page", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : Table.newestFirst(r.t("tasks").eq("districtId", r.p("districtId"), "facilityId", r.p("facilityId"),
                    "jobStatus", r.p("jobStatus")))) out.add(bean(r, c, null));
            return r.page(out);
        });
        s.get("/jobplan/jobplancalendar/saveIsToday", r -> {
            JsonObject a = own(r, r.need("deptPeopleId"));
            a.addProperty("isToday", "1");
            return "success";
        });
        s.post("/jobplan/jobplancalendar/saveResult", WorkApi::saveResult);
        s.post("/jobplan/jobplancalendar/addPerson", r -> {
            JsonObject b = r.json(), c = r.t("tasks").need(s(b, "jobplanId"));
            List<String> users = Table.strings(b, "userIds");
            if (users.isEmpty()) throw fail("请选择人员");
            boolean transfer = !isEmpty(s(b, "deptPeopleId"));
            if (transfer) {
                JsonObject a = own(r, s(b, "deptPeopleId"));
                if (!s(a, "calendarId").equals(s(c, "id"))) throw fail("工单不匹配");
                a.addProperty("status", "2");
            } else if (r.t("assignments").first("calendarId", s(c, "id"), "userId", r.uid, "status", "0") == null) {
                throw fail("无权处理该工单");
            }
            List<String> names = new ArrayList<>();
            for (String uid : users) {
                JsonObject e = r.t("employees").first("userId", uid);
                if (e == null) throw fail("人员不存在");
                names.add(s(e, "name"));
                if (r.t("assignments").first("calendarId", s(c, "id"), "userId", uid, "status", "0") == null) {
                    assign(r, c, e, transfer ? 0 : 1);
                }
            }
            if (!transfer) c.addProperty("whetherAddPeople", 1);
            history(r, c, transfer ? "51" : "50", (transfer ? "转单给：" : "增员：") + String.join("、", names), "");
            return "success";
        });
        s.post("/jobplan/jobplancalendar/updateZhuandan", r -> {
            JsonObject b = r.json(), c = r.t("tasks").need(s(b, "id"));
            if (r.t("assignments").first("calendarId", s(c, "id"), "userId", r.uid, "status", "0") == null) throw fail("无权处理该工单");
            if (isEmpty(s(b, "complaintsOpinion"))) throw fail("请填写转单原因");
            r.t("transferApplies").add(obj("calendarId", s(c, "id"), "userId", r.uid, "reason", s(b, "complaintsOpinion"),
                    "status", "0", "createTime", Table.now()));
            history(r, c, "51", "申请转单：" + s(b, "complaintsOpinion"), "");
            return "success";
        });
        s.get("/jobplan/jobplancalendarstatus/{id}", r -> {
            r.t("tasks").need(r.v(0));
            return r.t("taskHistory").eq("jobplanCalendarId", r.v(0));
        });
        s.get("/jobplan/jobplancalendar/{id}", r -> {
            JsonObject c = r.t("tasks").need(r.v(0));
            return bean(r, c, r.t("assignments").first("calendarId", s(c, "id"), "userId", r.uid));
        });
        s.get("/other/manager/b-order/getById", r -> r.t("shopOrders").need(r.need("id")));
        s.get("/admin/dept/tree", r -> {
            List<String> comms = r.ps("communityIds");
            return children(r, null, comms, "1".equals(r.p("selectEmployee")));
        });
        s.get("/admin/employee/page", r -> r.page(employees(r, r.p("deptId"), r.ps("communityIds"))));
    }

    private static String day(String time) {
        return time == null || time.length() < 10 ? String.valueOf(time) : time.substring(0, 10);
    }

    /** A work order as the app's WorkBean, with the caller's assignment (deptPeopleId) when there is one. */
    static JsonObject bean(StubServer.Req r, JsonObject c, JsonObject a) {
        List<String> names = new ArrayList<>(), tels = new ArrayList<>();
        for (JsonObject x : r.t("assignments").where(x -> s(x, "calendarId").equals(s(c, "id")) && !"2".equals(s(x, "status")))) {
            names.add(s(x, "name"));
            tels.add(s(x, "tel"));
        }
        JsonObject w = merge(obj("byFrequency", 0, "picturePath", new JsonArray(), "isToday", "0"), c);
        w.addProperty("id", s(c, "id"));
        merge(w, obj("deptPeopleName", String.join(",", names), "deptPeopleTel", String.join(",", tels)));
        if (a != null) merge(w, obj("deptPeopleId", s(a, "id"), "isToday", s(a, "isToday"), "whetherAddPeople", a.get("whetherAddPeople")));
        return w;
    }

    /** Makes a work order for the community's staff; null when the community has none. */
    static JsonObject createTask(StubServer.Req r, String communityId, int source, String sourceId, JsonObject fields) {
        List<JsonObject> staff = r.t("employees").where(e -> Table.strings(e, "communityIds").contains(communityId));
        if (staff.isEmpty()) return null;
        JsonObject c = r.t("tasks").add(merge(obj("communityId", communityId, "source", source, "sourceId", sourceId,
                "jobStatus", 1, "byFrequency", 0, "startTime", Table.now(),
                "endTime", new java.text.SimpleDateFormat("yyyy-MM-dd 23:59:59").format(System.currentTimeMillis() + 2 * 86_400_000L),
                "createTime", Table.now()), fields));
        for (JsonObject e : staff) assign(r, c, e, 0);
        return c;
    }

    private static void assign(StubServer.Req r, JsonObject c, JsonObject e, int added) {
        JsonObject u = r.t("users").get(s(e, "userId"));
        JsonObject a = r.t("assignments").add(obj("calendarId", s(c, "id"), "userId", s(e, "userId"), "name", s(e, "name"),
                "tel", s(u, "username"), "isToday", "0", "status", "0", "whetherAddPeople", added));
        HomeApi.message(r, s(e, "userId"), s(c, "communityId"), null, "您有新的工单：" + s(c, "jobContent"), "4",
                s(c, "id"), bean(r, c, a));
    }

    private static JsonObject own(StubServer.Req r, String assignmentId) {
        JsonObject a = r.t("assignments").need(assignmentId);
        if (!r.uid.equals(s(a, "userId"))) throw fail("无权处理该工单");
        return a;
    }

    static void history(StubServer.Req r, JsonObject c, String code, String opinion, String images) {
        JsonObject u = r.user(), e = r.t("employees").first("userId", r.uid);
        String name = e != null ? s(e, "name") : s(u, "name");
        r.t("taskHistory").add(obj("jobplanCalendarId", s(c, "id"), "complaintsStatus", code, "complaintsOpinion", opinion,
                "imgPath", images, "handleTime", Table.now(), "updateByName", name, "updateByPhone", s(u, "username"),
                "peopleName", name, "peoplePhone", s(u, "username")));
    }

    /** The one "report a work order step" call: finishes the step, moves its source on, returns new pay-plan ids. */
    private static Object saveResult(StubServer.Req r) {
        JsonObject b = r.json(), a = own(r, s(b, "id"));
        if (!"0".equals(s(a, "status"))) throw fail("该工单已处理");
        JsonObject c = r.t("tasks").need(s(a, "calendarId"));
        String remarks = s(b, "remarks");
        int source = (int) Table.d(c, "source"), adopt = (int) Table.d(b, "whetherAdopt");
        List<String> photos = new ArrayList<>();
        if (b.has("photoPath") && b.get("photoPath").isJsonObject()) {
            for (Map.Entry<String, JsonElement> p : b.getAsJsonObject("photoPath").entrySet()) {
                photos.add(p.getValue().getAsString());
            }
        }
        List<String> plans = new ArrayList<>();
        boolean done = true;
        String code = adopt == 0 && (source == 3 || source == 5) ? "4" : "2";
        if (source == 4 || source == 8) {
            boolean repair = source == 4;
            JsonObject src = r.t(repair ? "repairs" : "shopOrders").need(s(c, "sourceId"));
            String st = s(src, repair ? "repairStatus" : "orderStatus");
            boolean survey = repair ? "2".equals(st) : "100".equals(st);
            if (!survey && !(repair ? "5".equals(st) : "200".equals(st))) throw fail("当前状态不能处理");
            if (survey && (repair ? (int) Table.d(b, "whetherRepairable") != 1 : adopt != 1)) {
                done = false;
                code = repair ? "5" : "200";
            } else {
                JsonArray items = b.has("costItemVOList") && b.get("costItemVOList").isJsonArray() ? b.getAsJsonArray("costItemVOList") : new JsonArray();
                for (JsonElement e : items) {
                    JsonObject it = e.getAsJsonObject();
                    if (Table.d(it, "amount") <= 0) throw fail("请填写正确的金额");
                    JsonObject p = PayApi.plan(r, repair ? "repair" : "shopOrder", s(src, "id"), s(c, "communityId"), s(c, "roomId"),
                            repair ? s(src, "guaranteeUserId") : s(src, "buyUserId"), s(it, "costItemId"), s(it, "costItemName"),
                            "6", Table.d(it, "amount"));
                    plans.add(s(p, "id"));
                }
                code = repair ? (plans.isEmpty() ? "3" : "6") : "300";
            }
            if (repair) {
                merge(src, obj("peopleName", s(a, "name"), "peoplePhone", s(a, "tel")));
                RepairApi.status(r, src, code, remarks);
            } else {
                src.addProperty("orderStatus", code);
                c.addProperty("sourceStatus", code);
            }
        } else if (source == 3 || source == 5) {
            JsonObject z = r.t("renovations").need(s(c, "sourceId"));
            String to = source == 3 ? (adopt == 1 ? "9" : "10") : (adopt == 1 ? "64" : "5");
            merge(z, obj("renovationStatus", to, "statusRemark", remarks));
            c.addProperty("sourceStatus", to);
            HomeApi.message(r, s(z, "applyId"), s(z, "communityId"), s(z, "roomId"), "您的装修申请状态已更新：" + remarks,
                    "5", s(z, "id"), null);
        }
        history(r, c, code, remarks, String.join(",", photos));
        if (done) {
            merge(c, obj("jobStatus", 2, "remarkPeople", remarks, "picturePath", photos, "whetherAdopt", String.valueOf(adopt),
                    "overDate", Table.now()));
            for (JsonObject x : r.t("assignments").eq("calendarId", s(c, "id"), "status", "0")) x.addProperty("status", "1");
        }
        return plans;
    }

    private static JsonArray children(StubServer.Req r, String parentId, List<String> comms, boolean withStaff) {
        JsonArray out = new JsonArray();
        for (JsonObject d : r.t("depts").where(d -> isEmpty(parentId) ? isEmpty(s(d, "parentId")) : parentId.equals(s(d, "parentId")))) {
            out.add(obj("id", s(d, "id"), "name", s(d, "name"), "parentId", s(d, "parentId"),
                    "children", children(r, s(d, "id"), comms, withStaff),
                    "employeeLists", withStaff ? Table.arr(employees(r, s(d, "id"), comms)) : new JsonArray()));
        }
        return out;
    }

    private static List<JsonObject> employees(StubServer.Req r, String deptId, List<String> comms) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : r.t("employees").eq("deptId", deptId)) {
            if (comms.isEmpty() || Table.strings(e, "communityIds").stream().anyMatch(comms::contains)) {
                out.add(obj("id", s(e, "userId"), "name", s(e, "name"), "select", false));
            }
        }
        return out;
    }
}
