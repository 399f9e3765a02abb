package com.spark.zwanandroid.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

/**
 * Part of the stand-in for the property-management service (stubs/server): one in-memory table of
 * JSON rows keyed by their "id", plus the small JSON helpers the handler groups share.
 */
final class Table {

    final Map<String, JsonObject> rows = new LinkedHashMap<>();
    private final AtomicLong seq;

    Table(AtomicLong seq) {
        this.seq = seq;
    }

    /** Stores the row, giving it the next numeric id when it has none. */
    JsonObject add(JsonObject o) {
        if (isEmpty(s(o, "id"))) o.addProperty("id", seq.incrementAndGet());
        rows.put(s(o, "id"), o);
        return o;
    }

    JsonObject get(String id) {
        return id == null ? null : rows.get(id);
    }

    /** The row with this id, or the "not found" error answer. */
    JsonObject need(String id) {
        JsonObject o = get(id);
        if (o == null) throw StubServer.fail("记录不存在");
        return o;
    }

    boolean del(String id) {
        return id != null && rows.remove(id) != null;
    }

    List<JsonObject> where(Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows.values()) if (p.test(o)) out.add(o);
        return out;
    }

    /** Rows whose fields equal the given field/value pairs; an empty value does not filter. */
    List<JsonObject> eq(String... kv) {
        return where(o -> matches(o, kv));
    }

    JsonObject first(String... kv) {
        List<JsonObject> l = eq(kv);
        return l.isEmpty() ? null : l.get(0);
    }

    static boolean matches(JsonObject o, String... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            if (!isEmpty(kv[i + 1]) && !kv[i + 1].equals(s(o, kv[i]))) return false;
        }
        return true;
    }

    // ---- JSON helpers ----

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        String v = s(o, k);
        try {
            return isEmpty(v) ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean isEmpty(String v) {
        return v == null || v.isEmpty();
    }

    /** Builds an object from name/value pairs; values go through Gson. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) set(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static JsonObject set(JsonObject o, String k, Object v) {
        o.add(k, v instanceof JsonElement ? (JsonElement) v : StubServer.GSON.toJsonTree(v));
        return o;
    }

    /** Copies every non-null member of src except "id" onto target. */
    static JsonObject merge(JsonObject target, JsonObject src) {
        for (Map.Entry<String, JsonElement> e : src.entrySet()) {
            if (!e.getKey().equals("id") && !e.getValue().isJsonNull()) target.add(e.getKey(), e.getValue().deepCopy());
        }
        return target;
    }

    static JsonArray arr(List<?> items) {
        JsonArray a = new JsonArray();
        for (Object o : items) a.add(o instanceof JsonElement ? (JsonElement) o : StubServer.GSON.toJsonTree(o));
        return a;
    }

    static List<String> strings(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(k);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString());
        } else if (e != null && e.isJsonPrimitive()) {
            for (String x : e.getAsString().split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        }
        return out;
    }

    static List<JsonObject> newestFirst(List<JsonObject> l) {
        Collections.reverse(l);
        return l;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return now().substring(0, 10);
    }
}
