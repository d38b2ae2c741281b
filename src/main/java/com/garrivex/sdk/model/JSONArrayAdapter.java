/*
 * Lets Gson read and write org.json JSONArray values by converting between Gson's tree and
 * org.json's types. sInstance is one stateless instance for registering with a Gson builder.
 */
package com.garrivex.sdk.model;

import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONException;

public class JSONArrayAdapter
        implements JsonSerializer<JSONArray>, JsonDeserializer<JSONArray> {
    public static final JSONArrayAdapter sInstance = new JSONArrayAdapter();

    @Override
    public JSONArray deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        if (null == json) {
            return null;
        }

        // Re-parses the element's JSON text with org.json. Text that is not an array, such as
        // {"a":1}, makes JSONArray throw; the error is logged and rethrown as JsonParseException.
        JSONArray jsonarray = null;
        try {
            jsonarray = new JSONArray(json.toString());
        } catch (JSONException e) {
            Log.e("JSONArrayAdapter", "deserialize", e);
            throw new JsonParseException(e);
        }
        return jsonarray;
    }

    @Override
    public JsonElement serialize(JSONArray src, Type typeOfSrc, JsonSerializationContext context) {
        if (null == src) {
            return null;
        }

        JsonArray array = new JsonArray();
        for (int i = 0; i < src.length(); i++) {
            Object obj = src.opt(i);
            // Each element is serialized by its runtime class, so the context picks the adapter
            // for that class; for example, an Integer element becomes a JSON number.
            JsonElement e = context.serialize(obj, obj.getClass());
            array.add(e);
        }
        return array;
    }
}
