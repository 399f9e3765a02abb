/*
 * Converts any object to a JSON string and back into a given class with Gson, building a new Gson
 * instance on each call.
 */
package com.spark.zwanandroid.utils;

import com.google.gson.Gson;

public class SerializeUtil {

    public static String serialize(Object data) {
        Gson gson = new Gson();
        return gson.toJson(data);
    }

    public static <T> T deSerialize(String data, Class<T> t) {
        Gson gson = new Gson();
        return gson.fromJson(data, t);
    }
}
