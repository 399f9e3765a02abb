package com.spark.zwanandroid.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static com.spark.zwanandroid.stubserver.StubServer.fail;
import static com.spark.zwanandroid.stubserver.Table.arr;
import static com.spark.zwanandroid.stubserver.Table.isEmpty;
import static com.spark.zwanandroid.stubserver.Table.merge;
import static com.spark.zwanandroid.stubserver.Table.obj;
import static com.spark.zwanandroid.stubserver.Table.s;

/**
 * Part of the stand-in for the property-management service (stubs/server): communities, the
 * building/unit/room tree, room ownership applications, family members, rental contracts with
 * their tenants, per-room app permissions and the building housekeepers.
 */
final class RoomApi {

    static void register(StubServer s) {
        s.route("GET", "/asset/community/getAllNoAuth", false, r -> r.t("communities").where(c -> true));
        s.get("/asset/community/getListByName/{name}", r ->
                r.t("communities").where(c -> String.valueOf(s(c, "name")).contains(r.v(0).trim())));
        s.get("/asset/building/roomListByIdNoTenantId/{id}", r -> tree(r, r.t("communities").need(r.v(0)), false));
        s.get("/asset/building/roomListById/{id}", r -> tree(r, r.t("communities").need(r.v(0)), true));
        s.get("/asset/room/getByIdNoAuth/{id}", r -> {
            JsonObject room = r.t("rooms").need(r.v(0)).deepCopy();
            JsonObject b = r.t("buildings").get(s(room, "buildingId")), u = r.t("units").get(s(room, "unitId"));
            return merge(room, obj("buildingName", s(b, "name"), "unitName", s(u, "name")));
        });
        s.get("/asset/owner/listByRoomIds", r -> {
            JsonArray out = new JsonArray();
            for (String id : r.ps("roomIds")) {
                r.t("rooms").need(id);
                out.add(obj("roomId", id, "ownerList", arr(r.t("owners").eq("roomId", id))));
            }
            return out;
        });
        s.post("/asset/contractowner", r -> {
            JsonObject b = r.json();
            JsonObject room = r.t("rooms").need(s(b, "roomId"));
            if (r.t("roomUsers").first("userId", r.uid, "roomId", s(room, "id"), "userType", "2", "status", "1") != null) {
                throw fail("您已绑定该房屋");
            }
            if (r.t("ownerApplies").first("userId", r.uid, "roomId", s(room, "id"), "status", "0") != null) {
                throw fail("已提交申请，请等待审核");
            }
            if (isEmpty(s(b, "startDate"))) throw fail("请选择开始日期");
            r.t("ownerApplies").add(merge(obj("userId", r.uid, "communityId", s(room, "communityId"), "status", "0",
                    "createTime", Table.now()), b));
            return true;
        });

        // family members (a member row plus its member-room relation)
        s.get("/asset/ownermember/page", r -> r.page(Table.newestFirst(r.t("members").eq("roomId", r.p("roomId"),
                "ownerId", r.p("ownerId"))).stream().map(m -> member(r, m)).collect(Collectors.toList())));
        s.get("/asset/ownermember/{id}/{roomId}", r -> {
            JsonObject m = r.t("members").need(r.v(0));
            if (!r.v(1).equals(s(m, "roomId"))) throw fail("记录不存在");
            return member(r, m);
        });
        s.post("/asset/ownermember", r -> {
            JsonObject b = r.json();
            String roomId = s(b, "roomId"), tel = s(b, "telephone");
            manager(r, roomId);
            if (isEmpty(s(b, "name"))) throw fail("请输入姓名");
            if (tel == null || !tel.matches("1\\d{10}")) throw fail("请输入正确的手机号");
            JsonObject u = account(r, tel, s(b, "name"));
            if (r.t("roomUsers").first("userId", s(u, "id"), "roomId", roomId) != null) throw fail("该成员已是本房屋住户");
            JsonObject m = r.t("members").add(merge(obj("userId", Long.parseLong(s(u, "id")), "createTime", Table.now()), b));
            JsonObject rel = r.t("roomUsers").add(obj("userId", s(u, "id"), "roomId", roomId, "memberId", s(m, "id"),
                    "userType", "3", "status", "1"));
            m.addProperty("relationId", s(rel, "id"));
            savePermission(r, s(u, "id"), roomId, s(b, "resources"));
            return true;
        });
        s.put("/asset/ownermember", r -> {
            JsonObject b = r.json(), m = r.t("members").need(s(b, "id"));
            manager(r, s(m, "roomId"));
            for (String k : new String[]{"roomId", "ownerId", "userId", "relationId", "status"}) b.remove(k);
            merge(m, b);
            return true;
        });
        s.delete("/asset/memberroom/{id}", r -> {
            JsonObject rel = r.t("roomUsers").need(r.v(0));
            manager(r, s(rel, "roomId"));
            r.t("roomUsers").del(s(rel, "id"));
            r.t("members").del(s(rel, "memberId"));
            JsonObject p = r.t("permissions").first("userId", s(rel, "userId"), "roomId", s(rel, "roomId"));
            if (p != null) r.t("permissions").del(s(p, "id"));
            return true;
        });
        s.put("/asset/memberroom", r -> {
            JsonObject b = r.json(), rel = r.t("roomUsers").need(s(b, "id"));
            manager(r, s(rel, "roomId"));
            String st = s(b, "status");
            if (!"1".equals(st) && !"2".equals(st)) throw fail("状态不正确");
            rel.addProperty("status", st);
            return true;
        });
        s.get("/asset/assetUserAppResources/{userId}/{roomId}", r -> {
            for (String uid : r.v(0).split(",")) {
                JsonObject p = r.t("permissions").first("userId", uid.trim(), "roomId", r.v(1));
                if (p != null) return p;
            }
            return obj("userId", r.v(0), "roomId", r.v(1), "resources", "");
        });
        s.post("/asset/assetUserAppResources", r -> {
            JsonObject b = r.json();
            manager(r, s(b, "roomId"));
            for (String uid : String.valueOf(s(b, "userId")).split(",")) {
                if (r.t("users").get(uid.trim()) == null) throw fail("用户不存在");
                savePermission(r, uid.trim(), s(b, "roomId"), s(b, "resources"));
            }
            return true;
        });

        // rental contracts
        s.get("/asset/contractroom/page", r -> r.page(Table.newestFirst(r.t("contractRooms").where(c ->
                Table.matches(c, "roomId", r.p("roomId"), "ownerId", r.p("ownerId"))
                        && (!"1".equals(r.p("isCurrent")) || String.valueOf(s(c, "endDate")).compareTo(Table.today()) >= 0)))));
        s.get("/asset/contractroom/{id}", r -> r.t("contractRooms").need(r.v(0)));
        s.post("/asset/contractroom", r -> {
            JsonObject b = r.json();
            JsonObject room = r.t("rooms").need(s(b, "roomId"));
            manager(r, s(room, "id"));
            b.remove("id");
            JsonObject c = r.t("contractRooms").add(merge(obj("communityId", s(room, "communityId"), "status", "1",
                    "createTime", Table.now()), b));
            tenants(r, c);
            return true;
        });
        s.put("/asset/contractroom", r -> {
            JsonObject b = r.json(), c = r.t("contractRooms").need(s(b, "id"));
            manager(r, s(c, "roomId"));
            b.remove("roomId");
            b.remove("status");
            merge(c, b);
            tenants(r, c);
            return true;
        });
        s.delete("/asset/contractroom/{id}", r -> {
            JsonObject c = r.t("contractRooms").need(r.v(0));
            manager(r, s(c, "roomId"));
            for (JsonObject rel : r.t("roomUsers").eq("contractId", s(c, "id"))) {
                r.t("roomUsers").del(s(rel, "id"));
                JsonObject p = r.t("permissions").first("userId", s(rel, "userId"), "roomId", s(rel, "roomId"));
                if (p != null) r.t("permissions").del(s(p, "id"));
            }
            return r.t("contractRooms").del(s(c, "id"));
        });
        s.get("/asset/contractroom/checkContractRoom/{id}/{type}", r -> {
            JsonObject c = r.t("contractRooms").need(r.v(0));
            manager(r, s(c, "roomId"));
            if (!"1".equals(r.v(1)) && !"2".equals(r.v(1))) throw fail("审核类型不正确");
            if (!"0".equals(s(c, "status"))) throw fail("该合同已审核");
            c.addProperty("status", r.v(1));
            for (JsonObject rel : r.t("roomUsers").eq("contractId", s(c, "id"))) rel.addProperty("status", r.v(1));
            return true;
        });

        s.get("/other/otherbuildingmanagement/page", r -> {
            if (isEmpty(r.p("roomId"))) return r.page(new ArrayList<>());
            JsonObject room = r.t("rooms").need(r.p("roomId"));
            List<JsonObject> list = r.t("keepers").where(k -> s(k, "communityId").equals(s(room, "communityId"))
                    && Table.strings(k, "buildingIds").contains(s(room, "buildingId")));
            return r.page(list.stream().map(k -> merge(k.deepCopy(), obj("roomId", s(room, "id"), "roomNum", roomName(r, room))))
                    .collect(Collectors.toList()));
        });
    }

    static String roomName(StubServer.Req r, JsonObject room) {
        JsonObject b = r.t("buildings").get(s(room, "buildingId")), u = r.t("units").get(s(room, "unitId"));
        return (b == null ? "" : s(b, "name")) + (u == null ? "" : s(u, "name")) + s(room, "name");
    }

    /** building → unit → room; the login tree ends rooms with [] and types 1/2/3, the staff picker with null and 0/1/2. */
    private static JsonArray tree(StubServer.Req r, JsonObject c, boolean picker) {
        JsonArray out = new JsonArray();
        for (JsonObject b : r.t("buildings").eq("communityId", s(c, "id"))) {
            JsonArray units = new JsonArray();
            for (JsonObject u : r.t("units").eq("buildingId", s(b, "id"))) {
                JsonArray rooms = new JsonArray();
                for (JsonObject room : r.t("rooms").eq("unitId", s(u, "id"))) {
                    rooms.add(node(s(room, "id"), s(room, "name"), picker ? "2" : "3", picker ? JsonNull.INSTANCE : new JsonArray()));
                }
                units.add(node(s(u, "id"), s(u, "name"), picker ? "1" : "2", rooms));
            }
            out.add(node(s(b, "id"), s(b, "name"), picker ? "0" : "1", units));
        }
        return out;
    }

    private static JsonObject node(String value, String label, String type, JsonElement children) {
        return obj("value", value, "label", label, "type", type, "children", children);
    }

    private static JsonObject member(StubServer.Req r, JsonObject m) {
        JsonObject rel = r.t("roomUsers").first("memberId", s(m, "id"));
        return merge(m.deepCopy(), obj("relationId", rel == null ? null : s(rel, "id"), "status", rel == null ? "2" : s(rel, "status")));
    }

    /** The caller must own the room, or hold its "add member" permission. */
    static void manager(StubServer.Req r, String roomId) {
        r.t("rooms").need(roomId);
        if (r.t("roomUsers").first("userId", r.uid, "roomId", roomId, "userType", "2", "status", "1") != null) return;
        JsonObject p = r.t("permissions").first("userId", r.uid, "roomId", roomId);
        if (p == null || !String.valueOf(s(p, "resources")).contains("app_resources_user_add")) throw fail("无权限操作该房屋");
    }

    /** The account of this phone, made (without a password: it is set by "forgot password") when new. */
    static JsonObject account(StubServer.Req r, String phone, String name) {
        JsonObject u = r.t("users").first("username", phone);
        if (u == null) {
            u = r.t("users").add(obj("username", phone, "phone", phone, "name", name, "nickname", name, "lockFlag", "0",
                    "createTime", Table.now()));
        }
        return u;
    }

    private static void savePermission(StubServer.Req r, String userId, String roomId, String resources) {
        JsonObject p = r.t("permissions").first("userId", userId, "roomId", roomId);
        if (p == null) p = r.t("permissions").add(obj("userId", userId, "roomId", roomId));
        p.addProperty("resources", resources == null ? "" : resources);
    }

    /** Links each tenant of a contract to an account and a tenant relation to the room, with the contract's permissions. */
    private static void tenants(StubServer.Req r, JsonObject c) {
        if (isEmpty(s(c, "startDate")) || isEmpty(s(c, "endDate"))) throw fail("请选择租期");
        if (s(c, "endDate").compareTo(s(c, "startDate")) < 0) throw fail("结束日期不能早于开始日期");
        JsonArray rents = c.has("rentList") && c.get("rentList").isJsonArray() ? c.getAsJsonArray("rentList") : new JsonArray();
        if (rents.size() == 0) throw fail("请添加租户");
        for (JsonElement e : rents) {
            JsonObject t = e.getAsJsonObject();
            if (isEmpty(s(t, "name")) || s(t, "phone") == null || !s(t, "phone").matches("1\\d{10}")) throw fail("请填写租户姓名和正确的手机号");
            JsonObject u = account(r, s(t, "phone"), s(t, "name"));
            t.addProperty("userId", Long.parseLong(s(u, "id")));
            JsonObject rel = r.t("roomUsers").first("userId", s(u, "id"), "roomId", s(c, "roomId"));
            if (rel == null) {
                rel = r.t("roomUsers").add(obj("userId", s(u, "id"), "roomId", s(c, "roomId"), "contractId", s(c, "id"),
                        "userType", "4", "status", s(c, "status")));
            }
            if (s(c, "id").equals(s(rel, "contractId"))) savePermission(r, s(u, "id"), s(c, "roomId"), s(c, "resources"));
        }
        c.addProperty("isCurrent", s(c, "endDate").compareTo(Table.today()) >= 0 ? "1" : "0");
    }
}
