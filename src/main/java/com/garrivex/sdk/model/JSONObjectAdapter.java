/*
 * Converts between Gson trees and org.json JSONObject values. Reading accepts an object, an object
 * carried inside a JSON string, or an array, which it wraps under the key "data". Every other
 * shape and any parse error give null instead of an exception, unlike JSONArrayAdapter, which
 * rethrows. Writing copies each key and value into a Gson JsonObject through the serialization
 * context.
 */
package com.garrivex.sdk.model;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class JSONObjectAdapter
        implements JsonSerializer<JSONObject>, JsonDeserializer<JSONObject>
{
    /**
     * One stateless instance, shared wherever the adapter is registered.
     */
    public static JSONObjectAdapter sInstance = new JSONObjectAdapter();
    @Override
    public JSONObject deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException
    {
        if(null == json) return null;
        try
        {
            String jsonString = json.toString();
            // A JSON string holding an object is unwrapped. For example, "{\"a\":1}" is decoded
            // as a JSON string, giving {"a":1}. Escapes inside values are kept.
            if(jsonString.startsWith("\"") && jsonString.endsWith("\""))
            {
                jsonString = json.getAsString();
            }
            // Example: [1,2] becomes {"data":[1,2]}. The number 5, or a string holding "abc" that
            // unwraps to abc, matches neither branch and returns null; a JSON null arrives as the
            // text null and also returns null.
            if(jsonString.startsWith("{") && jsonString.endsWith("}"))
            {
                return new JSONObject(jsonString);
            }
            else if(jsonString.startsWith("[") && jsonString.endsWith("]"))
            {
                JSONArray jsonArray = new JSONArray(jsonString);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("data", jsonArray);
                return jsonObject;
            }
        }
        catch (Exception e)
        {
            Log.e("JSONObjectAdapter", "deserialize", e);
        }
        return null;
    }

    @Override
    public JsonElement serialize(JSONObject src, Type typeOfSrc, JsonSerializationContext context)
    {
        if(null == src) return null;
        JsonObject jsonObject = new JsonObject();
        Iterator<String> keys = src.keys();
        while (keys.hasNext())
        {
            String key = keys.next();
            Object obj = src.opt(key);
            // Values go through the context by runtime class, so a nested JSONObject or JSONArray
            // value reaches whatever adapter is registered for that class.
            JsonElement e = context.serialize(obj, obj.getClass());
            jsonObject.add(key, e);
        }
        return jsonObject;
    }
}
