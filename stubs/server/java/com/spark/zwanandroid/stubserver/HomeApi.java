package com.spark.zwanandroid.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import static com.spark.zwanandroid.stubserver.StubServer.fail;
import static com.spark.zwanandroid.stubserver.Table.isEmpty;
import static com.spark.zwanandroid.stubserver.Table.merge;
import static com.spark.zwanandroid.stubserver.Table.obj;
import static com.spark.zwanandroid.stubserver.Table.s;

/**
 * Part of the stand-in for the property-management service (stubs/server): the home feed (ads and
 * their read flags, notices, the message inbox, weather, community parameters), dictionaries,
 * convenience info, feedback, uploads, doors, door passwords and visitors.
 */
final class HomeApi {

    private static final Random RANDOM = new Random();

    static void register(StubServer s) {
        s.route("GET", "/ad/adinfo/page", false, r -> {
            List<String> comms = r.ps("communityIdList");
            List<JsonObject> list = r.t("ads").where(a -> Table.matches(a, "delFlag", r.p("delFlag"), "showStatus", r.p("showStatus"),
                    "space", r.p("space")) && (comms.isEmpty() || Table.strings(a, "communityIdList").isEmpty()
                    || Table.strings(a, "communityIdList").stream().anyMatch(comms::contains)));
            list.sort(Comparator.comparingDouble(a -> Table.d(a, "sort")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : list) {
                boolean read = r.uid != null && r.t("adReads").where(x -> s(x, "adId").equals(s(a, "id"))
                        && s(x, "userId").equals(r.uid) && (comms.isEmpty() || comms.contains(s(x, "communityId")))).size() > 0;
                out.add(merge(a.deepCopy(), obj("readFlag", read ? "1" : "0")));
            }
            return r.page(out);
        });
        s.get("/ad/adinfo/readFlag/{id}/{communityId}", r -> {
            JsonObject a = r.t("ads").need(r.v(0));
            r.t("communities").need(r.v(1));
            if (r.t("adReads").first("adId", s(a, "id"), "communityId", r.v(1), "userId", r.uid) == null) {
                r.t("adReads").add(obj("adId", s(a, "id"), "communityId", r.v(1), "userId", r.uid, "readTime", Table.now()));
            }
            return "success";
        });
        s.post("/notice/informationnotice/selectNotice", r -> {
            JsonObject b = r.json();
            List<String> states = Table.strings(b, "noticeStatus");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : Table.newestFirst(r.t("notices").eq("communityId", s(b, "communityId")))) {
                List<String> rooms = Table.strings(n, "roomIds");
                if ((!states.isEmpty() && !states.contains(s(n, "status"))) || (!rooms.isEmpty() && !rooms.contains(s(b, "roomId")))) continue;
                JsonObject info = n.deepCopy();
                JsonElement params = info.remove("parameters");
                out.add(obj("informationNotice", info, "parameters", params, "fileName", new JsonArray(), "filePath", new JsonArray(),
                        "informationNoticePushes", new JsonArray()));
            }
            return r.page(out);
        });
        s.get("/notice/userMsg/page", r -> r.page(Table.newestFirst(r.t("messages").where(m -> s(m, "userId").equals(r.uid)
                && Table.matches(m, "readFlag", r.p("readFlag"))
                && (isEmpty(s(m, "communityId")) || Table.matches(m, "communityId", r.p("communityId")))))));
        s.put("/notice/userMsg", r -> {
            JsonObject b = r.json(), m = own(r, s(b, "id"));
            m.addProperty("readFlag", isEmpty(s(b, "readFlag")) ? "1" : s(b, "readFlag"));
            return true;
        });
        s.delete("/notice/informationnotice/removeByIds", r -> {
            List<String> ids = r.ps("ids");
            if (ids.isEmpty()) throw fail("请选择要删除的消息");
            for (String id : ids) own(r, id);
            for (String id : ids) r.t("messages").del(id);
            return true;
        });
        s.get("/other/othercommon/getWeather", r -> {
            JsonObject w = r.t("weather").first("city", r.need("city"));
            if (w == null) throw fail("暂无该城市的天气");
            return w;
        });
        s.get("/other/othercommunityparameter/getByCommunity", r -> r.t("communityParams").first("communityId", r.need("communityId")));
        s.get("/admin/dict/type/{type}", r -> {
            List<JsonObject> l = r.t("dicts").eq("type", r.v(0));
            l.sort(Comparator.comparingDouble(d -> Table.d(d, "sort")));
            return l;
        });
        s.get("/other/otherconvenient/page", r -> r.page(r.t("convenient").eq("communityId", r.need("communityId"))));
        s.post("/other/otherproposal", r -> {
            JsonObject b = r.json(), u = r.user();
            if (isEmpty(s(b, "proposalContent"))) throw fail("请输入反馈内容");
            b.remove("id");
            r.t("proposals").add(merge(obj("createBy", r.uid, "name", s(u, "name"), "phoneNum", s(u, "username"),
                    "createTime", Table.now()), b));
            return true;
        });
        s.get("/other/otherproposal/page", r -> r.slice(Table.newestFirst(r.t("proposals").eq("createBy",
                isEmpty(r.p("createBy")) ? r.uid : r.p("createBy")))));
        s.route("POST", "/file/upload", false, r -> {
            if (r.fileBytes.isEmpty()) throw fail("请选择要上传的文件");
            String part = r.fileBytes.containsKey("file") ? "file" : r.fileBytes.keySet().iterator().next();
            if (r.fileBytes.get(part).length == 0) throw fail("文件为空");
            return s.storeFile(r.fileNames.get(part), r.fileBytes.get(part));
        });

        // doors
        s.post("/other/othervisitor/bjGetDoorDevices", r -> {
            JsonObject u = caller(r, r.need("mobile"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : r.t("doors").rows.values()) {
                if (access(r, s(d, "communityId"))) {
                    out.add(obj("doorName", s(d, "doorName"), "doorId", s(d, "id"), "personId", s(u, "id"), "mac", s(d, "mac")));
                }
            }
            return out;
        });
        s.post("/other/othervisitor/bjOpenDoor", r -> {
            JsonObject d = r.t("doors").need(r.need("doorId"));
            if (!r.uid.equals(r.need("personId")) || !access(r, s(d, "communityId"))) throw fail("无开门权限");
            r.t("doorLogs").add(obj("doorId", s(d, "id"), "userId", r.uid, "time", Table.now()));
            return "true";
        });
        s.get("/other/othervisitor/fjjyGetDoorDevices", r -> {
            String cid = r.need("communityId");
            if (!access(r, cid)) throw fail("无开门权限");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : r.t("doors").eq("communityId", cid)) out.add(obj("name", s(d, "doorName"), "uid", s(d, "id"), "type", s(d, "type")));
            return out;
        });
        s.post("/other/othervisitor/fjjyOperatDevice", r -> {
            JsonObject d = r.t("doors").need(r.need("uid"));
            if (!s(d, "communityId").equals(r.need("communityId")) || !access(r, s(d, "communityId"))) throw fail("无开门权限");
            r.t("doorLogs").add(obj("doorId", s(d, "id"), "userId", r.uid, "type", r.p("type"), "time", Table.now()));
            return "true";
        });
        s.post("/other/othervisitor/bjQrcodeOpenDoor", r -> {
            caller(r, r.need("mobile"));
            String cid = r.need("communityId");
            if (!access(r, cid)) throw fail("无开门权限");
            String code = UUID.randomUUID().toString().replace("-", "");
            r.t("doorPasses").add(obj("id", code, "userId", r.uid, "communityId", cid, "expires", System.currentTimeMillis() + 5 * 60_000L));
            return "DOOR:" + cid + ":" + code;
        });

        s.get("/other/othervisitor/getBTOpenDoorData", r -> {
            caller(r, r.need("mobile"));
            StringBuilder macs = new StringBuilder();
            for (JsonObject d : r.t("doors").rows.values()) {
                if (access(r, s(d, "communityId"))) macs.append(macs.length() == 0 ? "" : ",").append(s(d, "mac").replace(":", ""));
            }
            if (macs.length() == 0) throw fail("无开门权限");
            // the user's BLE card, issued once; the door controllers check card and key
            JsonObject card = r.t("bleCards").first("userId", r.uid);
            if (card == null) {
                card = r.t("bleCards").add(obj("userId", r.uid, "cardNo", String.format("%08d", Long.parseLong(r.uid)),
                        "key", UUID.randomUUID().toString().replace("-", "").substring(0, 16)));
            }
            return obj("macAddress", macs.toString(), "cardNo", s(card, "cardNo"), "key", s(card, "key"), "openerType", 1);
        });

        // visitors and door passwords
        s.post("/other/othervisitor", r -> {
            JsonObject b = r.json(), u = r.user();
            String cid = s(b, "communityId");
            if (isEmpty(cid) || !access(r, cid)) throw fail("请先绑定房屋");
            if (isEmpty(s(b, "visitorName"))) throw fail("请输入访客姓名");
            String tel = isEmpty(s(b, "visitorTel")) ? s(u, "username") : s(b, "visitorTel");
            if (!tel.matches("1\\d{10}")) throw fail("请输入正确的手机号");
            String card = s(b, "visitorCard");
            if (!isEmpty(card) && !card.matches("\\d{15}|\\d{17}[\\dXx]")) throw fail("请输入正确的身份证号");
            String start = Table.now();
            long end = "1".equals(s(b, "visitType")) ? -1 : System.currentTimeMillis() + 10 * 60_000L;
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            b.remove("id");
            r.t("visitors").add(merge(obj("visitorTel", tel, "createBy", r.uid, "intoTime", start, "code", code,
                    "endTime", end < 0 ? Table.today() + " 23:59:59" : new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(end),
                    "createTime", start), b));
            return code;
        });
        s.get("/other/othervisitor/page", r -> r.page(Table.newestFirst(r.t("visitors").eq("communityId", r.p("communityId"), "createBy", r.uid))));
    }

    /** A message in the user's inbox (sourceType 1 notice … 8 asset; 4 carries the work order as bussObj). */
    static void message(StubServer.Req r, String userId, String communityId, String roomId, String content,
                        String sourceType, String sourceId, JsonObject bussObj) {
        if (isEmpty(userId)) return;
        r.t("messages").add(obj("userId", userId, "communityId", communityId, "roomId", roomId, "content", content,
                "createTimeNow", Table.now(), "readFlag", "0", "sourceType", sourceType, "sourceId", sourceId,
                "bussObj", bussObj == null ? null : bussObj.toString()));
    }

    private static JsonObject own(StubServer.Req r, String id) {
        JsonObject m = r.t("messages").need(id);
        if (!r.uid.equals(s(m, "userId"))) throw fail("记录不存在");
        return m;
    }

    private static JsonObject caller(StubServer.Req r, String mobile) {
        JsonObject u = r.user();
        if (!mobile.equals(s(u, "username"))) throw fail("手机号与当前账号不符");
        return u;
    }

    /** Whether the caller lives in (an approved room) or works for this community. */
    static boolean access(StubServer.Req r, String communityId) {
        for (JsonObject rel : r.t("roomUsers").eq("userId", r.uid, "status", "1")) {
            JsonObject room = r.t("rooms").get(s(rel, "roomId"));
            if (room != null && s(room, "communityId").equals(communityId)) return true;
        }
        for (JsonObject e : r.t("employees").eq("userId", r.uid)) {
            if (Table.strings(e, "communityIds").contains(communityId)) return true;
        }
        return false;
    }
}
