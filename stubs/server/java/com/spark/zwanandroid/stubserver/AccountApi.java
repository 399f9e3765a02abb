/*
 * Registers the account routes on a StubServer, whose handlers read the request through Req and
 * keep their state in shared tables such as users, sms, employees and qrLogins, so a change one
 * route makes, like a new password or a cleared device code, is seen by later calls. The two token
 * routes first check the Basic client header and answer with a raw OAuth body built by token. A
 * verification code made by the SMS route stays in the sms table for five minutes and is deleted
 * by the first checkCode it passes. Passwords are compared through plain, which turns an
 * AES-encrypted value back into text and returns any other value unchanged.
 */
package com.spark.zwanandroid.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static com.spark.zwanandroid.stubserver.StubServer.fail;
import static com.spark.zwanandroid.stubserver.Table.arr;
import static com.spark.zwanandroid.stubserver.Table.isEmpty;
import static com.spark.zwanandroid.stubserver.Table.obj;
import static com.spark.zwanandroid.stubserver.Table.s;

/**
 * Part of the stand-in for the property-management service (stubs/server): accounts — the OAuth
 * token (password and WeChat grants), identities, SMS codes, sign-up, passwords, phone, device
 * binding, profile, QR-code login, version.
 */
final class AccountApi {

    private static final Random RANDOM = new Random();

    static void register(StubServer s) {
        s.route("POST", "/auth/oauth/token", false, r -> {
            client(r);
            if (!"password".equals(r.p("grant_type"))) throw new StubServer.ApiError(400, "不支持的授权方式");
            JsonObject u = checkPassword(r, r.p("username"), r.p("password"), 400);
            return token(r, u);
        });
        s.route("POST", "/auth/mobile/token/social", false, r -> {
            client(r);
            String mobile = r.need("mobile");
            JsonObject u = r.t("users").first("wxOpenid", mobile.startsWith("WX@") ? mobile.substring(3) : "-");
            if (u == null) throw new StubServer.ApiError(400, "微信未绑定账号");
            return token(r, u);
        });
        s.route("POST", "/admin/user/userTypes", false, r -> {
            JsonObject b = r.json();
            JsonObject u = checkPassword(r, s(b, "username"), s(b, "password"), 200);
            String device = s(b, "deviceCode");
            if (!isEmpty(device)) {
                if (isEmpty(s(u, "deviceCode"))) u.addProperty("deviceCode", device);
                else if (!device.equals(s(u, "deviceCode"))) throw fail("设备未绑定：账号已在其他设备登录，请验证手机号后绑定本设备");
            }
            return identities(r, u);
        });
        s.route("POST", "/admin/user/wxUserTypes", false, r -> {
            JsonObject u = r.t("users").first("wxOpenid", s(r.json(), "code"));
            return u == null ? null : identities(r, u);
        });
        s.route("POST", "/admin/social/wxBind", false, r -> {
            JsonObject u = r.t("users").first("username", r.need("phone"));
            if (u == null) throw fail("该手机号未注册");
            u.addProperty("wxOpenid", r.need("code"));
            return "绑定成功";
        });
        s.route("POST", "/admin/user/validcode/sms", false, r -> {
            String mobile = r.need("mobile"), type = r.need("smsTypeEnum");
            if (!mobile.matches("1\\d{10}")) throw fail("手机号格式不正确");
            boolean known = r.t("users").first("username", mobile) != null;
            if (known && ("0".equals(type) || "4".equals(type))) throw fail("该手机号已注册");
            if (!known && ("1".equals(type) || "5".equals(type))) throw fail("该手机号未注册");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            JsonObject row = r.t("sms").add(obj("id", UUID.randomUUID().toString(), "mobile", mobile, "code", code,
                    "type", type, "expires", System.currentTimeMillis() + 5 * 60_000L));
            s.smsOutbox.put(mobile, code);
            System.out.println("[stub-sms] " + mobile + " <- " + code);
            return s(row, "id");
        });
        s.route("POST", "/admin/user/account1", false, r -> {
            JsonObject b = r.json();
            String mobile = s(b, "mobile");
            checkCode(r, mobile, s(b, "validcodeId"), s(b, "validcode"), "0");
            if (r.t("users").first("username", mobile) != null) throw fail("该手机号已注册");
            JsonObject u = r.t("users").add(obj("username", mobile, "phone", mobile, "password", newPassword(s(b, "password")),
                    "name", "用户" + mobile.substring(7), "nickname", "用户" + mobile.substring(7), "lockFlag", "0", "createTime", Table.now()));
            return obj("isExit", "1", "userId", Long.parseLong(s(u, "id")));
        });
        s.route("POST", "/admin/user/account1BindComm", false, r -> {
            JsonObject b = r.json();
            JsonObject u = r.t("users").need(s(b, "userId"));
            JsonObject c = r.t("communities").need(s(b, "commId"));
            if (r.t("userCommunities").first("userId", s(u, "id"), "communityId", s(c, "id")) == null) {
                r.t("userCommunities").add(obj("userId", s(u, "id"), "communityId", s(c, "id"), "tenantId", s(c, "tenantId")));
            }
            return true;
        });
        s.route("PUT", "/admin/user/password/forgot", false, r -> {
            JsonObject b = r.json();
            String mobile = s(b, "mobile");
            checkCode(r, mobile, s(b, "validcodeId"), s(b, "validcode"), "1");
            JsonObject u = r.t("users").first("username", mobile);
            if (u == null) throw fail("该手机号未注册");
            u.addProperty("password", newPassword(s(b, "password")));
            s.revokeTokens(s(u, "id"));
            return "密码重置成功";
        });
        s.put("/admin/user/password", r -> {
            JsonObject b = r.json(), u = r.user();
            if (isEmpty(s(u, "password")) || !s(u, "password").equals(plain(r, s(b, "oldPassword")))) throw fail("原密码错误");
            u.addProperty("password", newPassword(plain(r, s(b, "newPassword"))));
            return "密码修改成功";
        });
        s.put("/admin/user/mobile", r -> {
            JsonObject b = r.json(), u = r.user();
            String mobile = s(b, "newMobile");
            if (!s(u, "username").equals(s(b, "oldMobile"))) throw fail("原手机号不正确");
            checkCode(r, mobile, s(b, "newValidcodeId"), s(b, "newValidcode"), "4");
            if (r.t("users").first("username", mobile) != null) throw fail("该手机号已注册");
            String old = s(u, "username");
            u.addProperty("username", mobile);
            u.addProperty("phone", mobile);
            for (JsonObject o : r.t("owners").eq("phone", old)) o.addProperty("phone", mobile);
            for (JsonObject m : r.t("members").eq("telephone", old)) m.addProperty("telephone", mobile);
            for (JsonObject c : r.t("cars").eq("usePhone", old)) c.addProperty("usePhone", mobile);
            s.revokeTokens(s(u, "id"));
            return "手机号修改成功";
        });
        s.put("/admin/user/edit-app", r -> {
            JsonObject b = r.json(), u = r.user();
            for (String k : new String[]{"avatar", "email", "emergencyType", "emergencyPhone", "nickname"}) {
                if (b.has(k) && !b.get(k).isJsonNull()) u.add(k, b.get(k));
            }
            return "修改成功";
        });
        s.get("/admin/userext", r -> {
            JsonObject u = r.t("users").get(r.need("userId"));
            if (u == null) throw fail("用户不存在");
            List<String> types = new ArrayList<>();
            for (JsonElement o : identities(r, u)) {
                for (JsonElement t : o.getAsJsonObject().getAsJsonArray("userTypeInfos")) types.add(s(t.getAsJsonObject(), "userType"));
            }
            return obj("id", Long.parseLong(s(u, "id")), "userId", Long.parseLong(s(u, "id")), "name", s(u, "name"),
                    "mobile", s(u, "username"), "gender", s(u, "gender"), "birthday", s(u, "birthday"), "certNo", s(u, "certNo"),
                    "certType", s(u, "certType"), "communityId", s(u, "communityId"),
                    "userTypes", String.join(",", types));
        });
        s.get("/admin/user/info", r -> {
            JsonObject u = r.user(), e = r.t("employees").first("userId", s(u, "id"));
            JsonObject sys = obj("userId", Long.parseLong(s(u, "id")), "username", s(u, "username"), "phone", s(u, "username"),
                    "nickname", s(u, "nickname"), "avatar", s(u, "avatar"), "email", s(u, "email"), "emergencyType", s(u, "emergencyType"),
                    "emergencyPhone", s(u, "emergencyPhone"), "lockFlag", s(u, "lockFlag"), "createTime", s(u, "createTime"));
            JsonObject emp = e == null ? null : obj("id", Long.parseLong(s(e, "id")), "userId", Long.parseLong(s(u, "id")),
                    "name", s(e, "name"), "phone", s(u, "username"), "deptId", e.get("deptId"));
            return obj("sysUser", sys, "employee", emp, "tenantId", e == null ? null : e.get("tenantId"),
                    "tenantType", e == null ? "1" : "0", "userType", e == null ? "2" : s(e, "userType"),
                    "permissions", new JsonArray(), "roles", new JsonArray());
        });
        s.route("POST", "/admin/user/deviceValid", false, r -> {
            JsonObject b = r.json();
            checkCode(r, s(b, "newMobile"), s(b, "newValidcodeId"), s(b, "newValidcode"), "5");
            JsonObject u = r.t("users").first("username", s(b, "oldMobile"));
            if (u == null) throw fail("该手机号未注册");
            u.remove("deviceCode");
            return "绑定成功";
        });
        s.route("GET", "/admin/qrcodeOperate/create", false, r -> {
            JsonObject q = r.t("qrLogins").add(obj("id", UUID.randomUUID().toString(), "state", "0",
                    "expires", System.currentTimeMillis() + 5 * 60_000L));
            return obj("qrKey", s(q, "id"), "content", s.baseUrl() + "qrcode/token/login?qrKey=" + s(q, "id"));
        });
        s.route("GET", "/admin/qrcodeOperate/state", false, r -> {
            JsonObject q = r.t("qrLogins").need(r.need("qrKey"));
            return obj("state", s(q, "state"), "token", s(q, "token"));
        });
        s.post("/admin/qrcodeOperate/confirmQrcodeLogin", r -> {
            JsonObject q = r.t("qrLogins").get(r.need("qrKey"));
            if (q == null || !"0".equals(s(q, "state")) || Table.d(q, "expires") < System.currentTimeMillis()) {
                throw fail("二维码已失效，请刷新后重试");
            }
            if (r.t("employees").first("userId", r.uid) == null) throw fail("请使用员工身份扫码登录");
            q.addProperty("state", "1");
            q.addProperty("token", s.issueToken(r.uid));
            return "登录成功";
        });
        s.route("GET", "/admin/version/getVersion", false, r -> {
            JsonObject best = null;
            for (JsonObject v : r.t("versions").rows.values()) {
                if (best == null || Table.d(v, "versionNo") > Table.d(best, "versionNo")) best = v;
            }
            // a stored path downloads from this server, at the address the app called
            if (best == null || isEmpty(s(best, "versionUrl")) || s(best, "versionUrl").matches("(?i)https?://.*")) return best;
            return Table.merge(best.deepCopy(), obj("versionUrl", r.base() + s(best, "versionUrl")));
        });
        s.put("/admin/user/getUserState/{username}", r -> isEmpty(s(self(r), "userState")) ? "1" : s(self(r), "userState"));
        s.put("/admin/user/setUserState/{username}", r -> {
            JsonObject u = self(r);
            String state = r.need("userState");
            if (!"0".equals(state) && !"1".equals(state)) throw fail("状态不正确");
            u.addProperty("userState", state);
            if ("0".equals(state)) s.revokeTokens(s(u, "id"));
            return "0".equals(state) ? "账号已注销" : "账号已启用";
        });
    }

    private static JsonObject self(StubServer.Req r) {
        JsonObject u = r.user();
        if (!r.v(0).equals(s(u, "username"))) throw fail("只能查看或修改本人账号");
        return u;
    }

    /** The token calls need the app's OAuth client credentials (Basic; seed settings.client "id:secret"). */
    private static void client(StubServer.Req r) {
        String auth = r.headers.getFirst("Authorization");
        String expected = "Basic " + Base64.getEncoder().encodeToString(s(r.s.settings, "client").getBytes(StandardCharsets.UTF_8));
        if (!expected.equals(auth)) throw new StubServer.ApiError(401, "客户端认证失败");
    }

    /** The account these credentials open; refused with this HTTP status (400 for the raw token call, 200 in the envelope). */
    private static JsonObject checkPassword(StubServer.Req r, String username, String password, int status) {
        if (isEmpty(username) || isEmpty(password)) throw new StubServer.ApiError(status, "用户名或密码不能为空");
        JsonObject u = r.t("users").first("username", username.trim());
        if (u == null || isEmpty(s(u, "password")) || !s(u, "password").equals(plain(r, password))) {
            throw new StubServer.ApiError(status, "用户名或密码错误");
        }
        if ("0".equals(s(u, "userState"))) throw new StubServer.ApiError(status, "账号已注销");
        return u;
    }

    private static String newPassword(String p) {
        if (p == null || p.length() < 6 || p.length() > 20) throw fail("密码长度为6-20位");
        return p;
    }

    private static void checkCode(StubServer.Req r, String mobile, String id, String code, String type) {
        JsonObject row = r.t("sms").get(id);
        if (isEmpty(mobile) || isEmpty(code)) throw fail("请输入手机号和验证码");
        if (row == null || !mobile.equals(s(row, "mobile")) || !type.equals(s(row, "type")) || !code.equals(s(row, "code"))) {
            throw fail("验证码错误");
        }
        if (Table.d(row, "expires") < System.currentTimeMillis()) throw fail("验证码已过期");
        r.t("sms").del(id);
    }

    /** The raw OAuth answer the app's TokenBean reads. */
    private static StubServer.Raw token(StubServer.Req r, JsonObject u) {
        String token = r.s.issueToken(s(u, "id"));
        JsonObject e = r.t("employees").first("userId", s(u, "id"));
        JsonObject info = obj("id", Long.parseLong(s(u, "id")), "username", s(u, "username"), "phone", s(u, "username"),
                "name", s(u, "name"), "nickname", s(u, "nickname"), "avatar", s(u, "avatar"), "lockFlag", s(u, "lockFlag"),
                "employee", obj("name", e != null ? s(e, "name") : s(u, "name"), "phone", s(u, "username")));
        JsonObject body = obj("access_token", token, "token_type", "bearer", "refresh_token", UUID.randomUUID().toString(),
                "expires_in", 43199, "scope", "server", "user_id", Long.parseLong(s(u, "id")), "username", s(u, "username"),
                "user_info", info);
        return new StubServer.Raw(200, "application/json;charset=UTF-8", StubServer.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Every identity of the user, as the login screens read them: staff posts (tenant type "0",
     * user types 1/5 with their communities) and rooms (tenant type "1": 2 owner, 3 family, 4
     * tenant) plus communities bound without a room (type "5").
     */
    static JsonArray identities(StubServer.Req r, JsonObject u) {
        String uid = s(u, "id");
        Map<String, JsonArray> staff = new LinkedHashMap<>(), resident = new LinkedHashMap<>();
        for (JsonObject e : r.t("employees").eq("userId", uid)) {
            JsonArray comms = new JsonArray();
            for (String cid : Table.strings(e, "communityIds")) {
                JsonObject c = r.t("communities").get(cid);
                if (c != null) comms.add(obj("id", s(c, "id"), "name", s(c, "name")));
            }
            JsonObject tenant = r.t("tenants").get(s(e, "tenantId"));
            staff.computeIfAbsent(s(e, "userType"), k -> new JsonArray()).add(obj("tenantId", e.get("tenantId"),
                    "tenantName", s(tenant, "name"), "userType", s(e, "userType"), "userTenantUserTypeId", e.get("id"),
                    "communityVOList", comms));
        }
        for (JsonObject rel : r.t("roomUsers").eq("userId", uid, "status", "1")) {
            JsonObject room = r.t("rooms").get(s(rel, "roomId"));
            if (room == null) continue;
            JsonObject c = r.t("communities").get(s(room, "communityId"));
            List<JsonObject> owners = r.t("owners").eq("roomId", s(room, "id"));
            resident.computeIfAbsent(s(rel, "userType"), k -> new JsonArray()).add(obj("tenantId", c.get("tenantId"),
                    "tenantName", s(c, "name"), "userType", s(rel, "userType"), "userTenantUserTypeId", rel.get("id"),
                    "communityId", s(c, "id"), "roomId", s(room, "id"), "roomDesc", RoomApi.roomName(r, room),
                    "areaSize", s(room, "areaSize"),
                    "roomVO", obj("ownerId", owners.isEmpty() ? null : s(owners.get(0), "id"), "ownerList", arr(owners))));
        }
        for (JsonObject b : r.t("userCommunities").eq("userId", uid)) {
            JsonObject c = r.t("communities").get(s(b, "communityId"));
            JsonArray comms = new JsonArray();
            comms.add(obj("id", s(c, "id"), "name", s(c, "name")));
            resident.computeIfAbsent("5", k -> new JsonArray()).add(obj("tenantId", c.get("tenantId"), "tenantName", s(c, "name"),
                    "userType", "5", "userTenantUserTypeId", b.get("id"), "communityId", s(c, "id"), "communityVOList", comms));
        }
        JsonArray out = new JsonArray();
        if (!staff.isEmpty()) out.add(loginBean("0", staff));
        if (!resident.isEmpty()) out.add(loginBean("1", resident));
        return out;
    }

    private static JsonObject loginBean(String tenantType, Map<String, JsonArray> byType) {
        JsonArray infos = new JsonArray();
        byType.forEach((type, list) -> infos.add(obj("userType", type, "compoundUserInfoList", list)));
        return obj("tenantType", tenantType, "userTypeInfos", infos);
    }

    /**
     * The password as typed: the token call sends it AES-encrypted with the app's key (seed
     * settings.aesKey = Constants.AES_KEY; AES/CBC/PKCS5Padding, the key as IV, Base64), other calls send it plain.
     */
    static String plain(StubServer.Req r, String v) {
        if (v == null) return null;
        try {
            byte[] key = s(r.s.settings, "aesKey").getBytes(StandardCharsets.UTF_8);
            byte[] data = Base64.getDecoder().decode(v.trim());
            if (data.length == 0 || data.length % 16 != 0) return v;
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
            String out = new String(c.doFinal(data), StandardCharsets.UTF_8);
            return out.matches("\\p{Print}+") ? out : v;
        } catch (Exception e) {
            return v;
        }
    }
}
