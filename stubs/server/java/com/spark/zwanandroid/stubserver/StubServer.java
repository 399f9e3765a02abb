/*
 * Serves the app's API calls from an in-memory copy of seed.json, in place of the real
 * property-management service. The constructor loads each seed table into a Table that shares one
 * id sequence, starting it at the largest numeric seed id or 1000, whichever is larger, and then
 * lets each handler group register its routes. Each request is handled one at a time by the
 * synchronized serve method. It builds a Req, whose caller is set only when the Bearer token maps
 * to a user whose userState is not "0". Seed files and the app-h5 page are answered first;
 * otherwise routes are tried in order of fewest path variables, so literal paths win. A result is
 * wrapped in the envelope unless it is Raw, and an ApiError keeps its HTTP status while any other
 * exception becomes a 500.
 */
package com.spark.zwanandroid.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import static com.spark.zwanandroid.stubserver.Table.isEmpty;
import static com.spark.zwanandroid.stubserver.Table.obj;
import static com.spark.zwanandroid.stubserver.Table.s;

/**
 * Stands in for the property-management service that the app's ApiService calls (GUIDE decision 8):
 * a JDK HttpServer on 127.0.0.1 keeping its state in memory, seeded from stubs/server/seed.json.
 * Answers use the {code, msg, data} envelope (code 0 = success, 1 = refused with msg), except the
 * OAuth token calls, which answer the raw token JSON. Signed-in calls need "Authorization: Bearer
 * token"; a missing or unknown token is answered with HTTP 401.
 * <p>
 * In the same JVM: {@code String base = StubServer.start(0);} then set the system property
 * app.url.base to base. Alone: {@code java ... StubServer [port] [seed.json]}.
 */
public class StubServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static volatile StubServer current;

    final AtomicLong seq = new AtomicLong(1000);
    final Map<String, Table> tables = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();          // token -> user id
    final Map<String, String> smsOutbox = new LinkedHashMap<>();  // phone -> last code sent
    final Map<String, byte[]> files = new HashMap<>();           // stored path -> bytes
    final JsonObject settings;
    private final File seedDir;
    private final Map<String, List<Route>> routes = new HashMap<>();
    private HttpServer http;
    private boolean verbose;

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An answer the handler error path turns into {code:1, msg} (with the given HTTP status). */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** An answer sent as it is, outside the envelope. */
    static final class Raw {
        final int status;
        final String type;
        final byte[] bytes;

        Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static final class Route {
        final String[] parts;
        final boolean signedIn;
        final Handler h;
        final int wild;

        Route(String path, boolean signedIn, Handler h) {
            this.parts = path.substring(1).split("/");
            this.signedIn = signedIn;
            this.h = h;
            int w = 0;
            for (String p : parts) if (p.startsWith("{")) w++;
            this.wild = w;
        }

        String[] match(String[] seg) {
            if (seg.length != parts.length) return null;
            List<String> vars = new ArrayList<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) vars.add(seg[i]);
                else if (!parts[i].equals(seg[i])) return null;
            }
            return vars.toArray(new String[0]);
        }
    }

    StubServer(File seedFile) throws IOException {
        seedDir = seedFile.getAbsoluteFile().getParentFile();
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        settings = seed.getAsJsonObject("settings");
        long max = 0;
        for (Map.Entry<String, JsonElement> t : seed.getAsJsonObject("tables").entrySet()) {
            for (JsonElement row : t.getValue().getAsJsonArray()) {
                JsonObject o = row.getAsJsonObject();
                try {
                    max = Math.max(max, Long.parseLong(s(o, "id")));
                } catch (NumberFormatException ignored) {
                }
                t(t.getKey()).add(o);
            }
        }
        seq.set(Math.max(max, 1000));
        AccountApi.register(this);
        RoomApi.register(this);
        HomeApi.register(this);
        RepairApi.register(this);
        WorkApi.register(this);
        CarApi.register(this);
        PayApi.register(this);
    }

    // ---- starting ----

    /**
     * Starts a fresh server (fresh state from the seed) on 127.0.0.1:port (0 = a free port) and
     * stops the one the previous start() made; returns its base URL, ending in '/'.
     */
    public static String start(int port) throws IOException {
        return start(port, null);
    }

    public static synchronized String start(int port, String seedPath) throws IOException {
        StubServer s = new StubServer(findSeed(seedPath));
        if (current != null) current.stop();
        s.listen(port);
        current = s;
        return s.baseUrl();
    }

    /** The server the last start() call made. */
    public static StubServer current() {
        return current;
    }

    public static void main(String[] args) throws IOException {
        StubServer s = new StubServer(findSeed(args.length > 1 ? args[1] : null));
        s.verbose = true;
        s.listen(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        current = s;
        System.out.println("stub server at " + s.baseUrl() + " (set -Dapp.url.base=" + s.baseUrl() + ")");
    }

    private static File findSeed(String path) {
        if (path == null) path = System.getProperty("stub.seed");
        if (path != null) return new File(path);
        for (File d = new File(System.getProperty("user.dir")).getAbsoluteFile(); d != null; d = d.getParentFile()) {
            File f = new File(d, "stubs/server/seed.json");
            if (f.isFile()) return f;
        }
        throw new IllegalStateException("stubs/server/seed.json not found");
    }

    private void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        if (current == this) current = null;
    }

    /** The last SMS code "sent" to this phone (the stand-in's SMS gateway), or null. */
    public String smsCode(String phone) {
        return smsOutbox.get(phone);
    }

    /** One table of the in-memory state, for tests that look at what the app saved. */
    public Map<String, JsonObject> table(String name) {
        return t(name).rows;
    }

    Table t(String name) {
        return tables.computeIfAbsent(name, k -> new Table(seq));
    }

    // ---- routing ----

    void route(String method, String path, boolean signedIn, Handler h) {
        List<Route> l = routes.computeIfAbsent(method, k -> new ArrayList<>());
        l.add(new Route(path, signedIn, h));
        l.sort((a, b) -> a.wild - b.wild);
    }

    void get(String path, Handler h) {
        route("GET", path, true, h);
    }

    void post(String path, Handler h) {
        route("POST", path, true, h);
    }

    void put(String path, Handler h) {
        route("PUT", path, true, h);
    }

    void delete(String path, Handler h) {
        route("DELETE", path, true, h);
    }

    static ApiError fail(String msg) {
        return new ApiError(200, msg);
    }

    String issueToken(String userId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, userId);
        return token;
    }

    void revokeTokens(String userId) {
        tokens.values().removeIf(userId::equals);
    }

    private synchronized void serve(HttpExchange x) throws IOException {
        Req r = new Req(this, x);
        Object out;
        int status = 200;
        try {
            out = dispatch(r);
        } catch (ApiError e) {
            status = e.status;
            out = obj("code", 1, "msg", e.getMessage(), "data", null);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = obj("code", 1, "msg", "服务器错误：" + e, "data", null);
        }
        Raw raw = out instanceof Raw ? (Raw) out : new Raw(status, "application/json;charset=UTF-8",
                GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        if (verbose) System.out.println(r.method + " " + x.getRequestURI() + " -> " + raw.status);
        x.getResponseHeaders().set("Content-Type", raw.type);
        x.sendResponseHeaders(raw.status, raw.bytes.length == 0 ? -1 : raw.bytes.length);
        try (OutputStream os = x.getResponseBody()) {
            os.write(raw.bytes);
        }
    }

    private Object dispatch(Req r) throws Exception {
        if (r.method.equals("GET") && r.path.contains("/group1/")) return file(r.path.substring(r.path.indexOf("group1/")));
        if (r.method.equals("GET") && (r.path + "/").startsWith("/app-h5/")) {
            return new Raw(200, "text/html;charset=UTF-8", Files.readAllBytes(new File(seedDir, "h5.html").toPath()));
        }
        String[] seg = r.path.substring(1).split("/");
        for (Route rt : routes.getOrDefault(r.method, new ArrayList<>())) {
            String[] vars = rt.match(seg);
            if (vars == null) continue;
            r.vars = vars;
            if (rt.signedIn && r.uid == null) throw new ApiError(401, "登录已失效，请重新登录");
            Object data = rt.h.handle(r);
            return data instanceof Raw ? data : obj("code", 0, "msg", "success", "data", data);
        }
        throw new ApiError(404, "接口不存在：" + r.method + " " + r.path);
    }

    /** A stored upload, or for the seed's own "group1/seed/..." pictures and packages a plain generated one. */
    private Raw file(String path) throws IOException {
        byte[] b = files.get(path);
        if (b == null && path.startsWith("group1/seed/") && path.endsWith(".png")) b = png(path.hashCode(), false);
        if (b == null && path.startsWith("group1/seed/") && path.endsWith(".apk")) b = apk(path);
        if (b == null) throw new ApiError(404, "文件不存在");
        String type = path.endsWith(".png") ? "image/png" : path.endsWith(".mp4") ? "video/mp4"
                : path.endsWith(".apk") ? "application/vnd.android.package-archive"
                : path.matches("(?i).*\\.jpe?g$") ? "image/jpeg" : "application/octet-stream";
        return new Raw(200, type, b);
    }

    /** A small zip in the place of an app package: one text entry naming it (no manifest, so no device installs it). */
    static byte[] apk(String path) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("stub.txt"));
            zip.write(("stand-in update package " + path).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** A 240x160 one-colour picture, or with blocks a 21x21 black-and-white square pattern drawn from the seed. */
    static byte[] png(int seed, boolean blocks) throws IOException {
        int w = blocks ? 210 : 240, h = blocks ? 210 : 160;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int colour = 0x406080 + (seed & 0x3f3f3f);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int m = (seed ^ ((y / 10) * 21 + x / 10) * 0x9E3779B9) * 0x85EBCA6B;
                boolean dark = blocks && ((m ^ (m >>> 15)) & 0x100) != 0;
                img.setRGB(x, y, blocks ? (dark ? 0 : 0xffffff) : colour);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    String storeFile(String name, byte[] bytes) {
        String clean = isEmpty(name) ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "group1/M00/" + seq.incrementAndGet() + "/" + clean;
        files.put(path, bytes);
        return path;
    }

    // ---- requests ----

    /** One request: its query, form and multipart fields, JSON body, path variables and caller. */
    static final class Req {
        final StubServer s;
        final String method, path;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        final Map<String, byte[]> fileBytes = new HashMap<>();
        final com.sun.net.httpserver.Headers headers;
        final byte[] body;
        String[] vars = new String[0];
        String uid;

        Req(StubServer s, HttpExchange x) throws IOException {
            this.s = s;
            method = x.getRequestMethod();
            String p = x.getRequestURI().getPath().replaceAll("//+", "/").replaceAll("(.)/$", "$1");
            path = p.isEmpty() ? "/" : p;
            headers = x.getRequestHeaders();
            try (InputStream in = x.getRequestBody()) {
                body = in.readAllBytes();
            }
            parse(x.getRequestURI().getRawQuery());
            String type = String.valueOf(headers.getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) parse(new String(body, StandardCharsets.UTF_8));
            if (type.startsWith("multipart/")) multipart(type);
            String auth = headers.getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) {
                String id = s.tokens.get(auth.substring(7).trim());
                JsonObject u = id == null ? null : s.t("users").get(id);
                if (u != null && !"0".equals(s(u, "userState"))) uid = id;
            }
        }

        private void parse(String q) {
            if (q == null || q.isEmpty()) return;
            for (String pair : q.split("&")) {
                int i = pair.indexOf('=');
                String k = dec(i < 0 ? pair : pair.substring(0, i)), v = i < 0 ? "" : dec(pair.substring(i + 1));
                params.computeIfAbsent(k, n -> new ArrayList<>()).add(v);
            }
        }

        private static String dec(String v) {
            try {
                return URLDecoder.decode(v, "UTF-8");
            } catch (Exception e) {
                return v;
            }
        }

        private void multipart(String type) {
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (!bm.find()) return;
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(Pattern.quote("--" + bm.group(1)))) {
                int he = part.indexOf("\r\n\r\n");
                if (he < 0) continue;
                String head = part.substring(0, he), content = part.substring(he + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Matcher nm = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                Matcher fm = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (!nm.find()) continue;
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (fm.find()) {
                    fileNames.put(nm.group(1), fm.group(1));
                    fileBytes.put(nm.group(1), bytes);
                } else {
                    params.computeIfAbsent(nm.group(1), n -> new ArrayList<>()).add(new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        /** The first value of a query, form or multipart field, or null. */
        String p(String k) {
            List<String> v = params.get(k);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        /** Every value of a repeated field, with comma lists split. */
        List<String> ps(String k) {
            List<String> out = new ArrayList<>();
            for (String v : params.getOrDefault(k, new ArrayList<>())) {
                for (String x : v.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
            }
            return out;
        }

        String need(String k) {
            String v = p(k);
            if (isEmpty(v)) throw fail("缺少参数：" + k);
            return v;
        }

        int num(String k, int def) {
            try {
                return isEmpty(p(k)) ? def : Integer.parseInt(p(k).trim());
            } catch (NumberFormatException e) {
                throw fail("参数格式错误：" + k);
            }
        }

        String v(int i) {
            return vars[i];
        }

        /** This server's base URL as the caller addressed it (its Host header), ending in '/'. */
        String base() {
            String host = headers.getFirst("Host");
            return isEmpty(host) ? s.baseUrl() : "http://" + host + "/";
        }

        JsonElement bodyJson() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) throw fail("请求内容为空");
            try {
                return JsonParser.parseString(text);
            } catch (Exception e) {
                throw fail("请求内容格式错误");
            }
        }

        JsonObject json() {
            JsonElement e = bodyJson();
            if (!e.isJsonObject()) throw fail("请求内容格式错误");
            return e.getAsJsonObject();
        }

        JsonArray jsonArray() {
            JsonElement e = bodyJson();
            if (!e.isJsonArray()) throw fail("请求内容格式错误");
            return e.getAsJsonArray();
        }

        Table t(String name) {
            return s.t(name);
        }

        /** The signed-in caller's user row. */
        JsonObject user() {
            if (uid == null) throw new ApiError(401, "登录已失效，请重新登录");
            return s.t("users").need(uid);
        }

        /** The current page's rows of a list, for the endpoints that answer a plain list. */
        List<JsonObject> slice(List<JsonObject> all) {
            int size = Math.max(1, num("size", 10)), current = Math.max(1, num("current", 1));
            int from = Math.min(all.size(), (current - 1) * size);
            return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        }

        /** A {records, total, size, current, pages} page of a list. */
        JsonObject page(List<JsonObject> all) {
            int size = Math.max(1, num("size", 10));
            return obj("records", Table.arr(slice(all)), "total", all.size(), "size", size,
                    "current", Math.max(1, num("current", 1)), "pages", (all.size() + size - 1) / size);
        }
    }

    static String base64Png(int seed) throws IOException {
        return Base64.getEncoder().encodeToString(png(seed, true));
    }
}
