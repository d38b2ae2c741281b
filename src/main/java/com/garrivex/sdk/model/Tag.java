/*
 * Stores a tag value with an optional colour as a Realm object and converts lists of them for
 * Gson. Each tag travels as a string that holds a JSON object with value and color keys, so a list
 * becomes a JSON array of such strings. toString and the serializer build that form, and the
 * deserializer reads it back, dropping elements it cannot parse.
 */
package com.garrivex.sdk.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

@RealmClass
public class Tag implements RealmModel {

    private String value;
    private String color;

    public Tag() {

    }

    /**
     * Colour may be null or empty; Room.parsePref passes an empty string for tags without colours.
     */
    public Tag(String value, String color) {
        setValue(value);
        setColor(color);
    }

    public String getColor() {
        return color;
    }

    public String getValue() {
        return value;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("value", getValue());
            // org.json drops a key whose value is null, so a tag without a colour prints as
            // {"value":"work"}.
            jsonObject.put("color", getColor());
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only if building the JSON fails; falls back to the bare value.
        return getValue();
    }

    public static class TagRealmListConverter implements JsonSerializer<RealmList<Tag>>, JsonDeserializer<RealmList<Tag>> {

        @Override
        public RealmList<Tag> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            RealmList<Tag> tags = new RealmList<>();
            JsonArray array = json.getAsJsonArray();
            for (JsonElement element : array) {
                String tagString = context.deserialize(element, String.class);
                try {
                    // Each element must be a string holding a JSON object; one that does not
                    // parse, or that lacks a value key, throws JSONException and is skipped, so
                    // the result can be shorter than the input.
                    JSONObject jsonObject = new JSONObject(tagString);
                    // isNull is true both for a missing color key and for an explicit null, so a
                    // tag written without a colour comes back with a null colour instead of
                    // failing.
                    tags.add(new Tag(jsonObject.getString("value"),
                            jsonObject.isNull("color") ? null : jsonObject.getString("color")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return tags;
        }

        @Override
        public JsonElement serialize(RealmList<Tag> src, Type typeOfSrc, JsonSerializationContext context) {
            JsonArray array = new JsonArray();
            for (Tag tag : src) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("value", tag.getValue());
                    jsonObject.put("color", tag.getColor());
                    // Added as a string rather than a nested JSON object, the form deserialize
                    // expects; a tag whose JSON fails to build is left out.
                    array.add(jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return array;
        }
    }
}
