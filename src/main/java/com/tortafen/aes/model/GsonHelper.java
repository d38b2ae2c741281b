/*
 * Package-private Gson helpers. Static methods convert between JSON and objects or lists. An
 * instance carries a data string and can serialize itself.
 */
package com.tortafen.aes.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class GsonHelper {
    public String data;

    /**
     * Transient fields are skipped by Gson, so toJson3 writes only data.
     */
    public transient Long cachedExpires = null;
    public transient Long cachedSourceId = null;

    public static <T> T fromJson2(String json, Class<T> tClass) {
        Gson gson = new Gson();
        return gson.fromJson(json, tClass);
    }

    public String toJson3() {
        Gson gson2 = new Gson();
        return gson2.toJson(this);
    }

    public static String toJson2(Object object) {
        return new GsonBuilder().create().toJson(object);
    }

    public static <T> List<T> fromJsonArray(String json, Class<T[]> clazz) {
        T[] items = new Gson().fromJson(json, clazz);
        // A null result, as Gson gives for empty input or a JSON null, becomes an empty list;
        // otherwise the array is copied into a mutable ArrayList.
        return items == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(items));
    }
}
