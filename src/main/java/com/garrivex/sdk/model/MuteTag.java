/*
 * Wraps a single string as a Realm-storable object so that muted tags can sit in a RealmList. The
 * nested adapter maps such a list to and from a plain JSON array of strings. Deserializing walks
 * the array in order and wraps each string, and serializing unwraps each value back into a new
 * array. For example, ["a","b"] round-trips as two MuteTag objects in the same order.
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

@RealmClass
public class MuteTag implements RealmModel {

    private String value;

    public MuteTag() {
    }

    public MuteTag(String value) {
        setValue(value);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Returns the raw value, so this yields null when no value was set.
        return getValue();
    }

    public static class TagRealmListConverter implements JsonSerializer<RealmList<MuteTag>>, JsonDeserializer<RealmList<MuteTag>> {

        @Override
        public RealmList<MuteTag> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            RealmList<MuteTag> tags = new RealmList<>();
            // getAsJsonArray throws IllegalStateException when the input is not a JSON array, so
            // an object or bare string here fails the whole parse.
            JsonArray array = json.getAsJsonArray();
            for (JsonElement element : array) {
                // Each element goes through the context so it is read as a String; a JSON null
                // element gives a MuteTag with a null value.
                String tagString = context.deserialize(element, String.class);
                tags.add(new MuteTag(tagString));
            }
            return tags;
        }

        @Override
        public JsonElement serialize(RealmList<MuteTag> src, Type typeOfSrc, JsonSerializationContext context) {
            JsonArray array = new JsonArray();
            for (MuteTag tag : src) {
                // Values are added as JSON strings in list order, with no deduplication.
                array.add(tag.getValue());
            }
            return array;
        }
    }
}
