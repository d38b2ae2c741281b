/*
 * Holds one member's per-room state (client, last-read marker, role and an optional badge count)
 * as a Realm-persisted object that also converts to and from JSON with Gson. Each public getter
 * and setter goes through the matching realmGet$/realmSet$ accessor, so a Realm proxy subclass can
 * override those accessors and route reads and writes to managed storage. getLastReadTimestamp
 * derives epoch milliseconds from the hex prefix of lastRead.
 */
package com.garrivex.sdk.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.com_garrivex_sdk_model_MemberPropertyRealmProxyInterface;

public class MemberProperty extends RealmObject implements com_garrivex_sdk_model_MemberPropertyRealmProxyInterface {

    private String room;
    @SerializedName("client")
    private String client;
    @SerializedName("lastRead")
    private String lastRead;
    @SerializedName("role")
    private String role;
    @SerializedName("badge")
    private Integer badge;

    public MemberProperty() {
        // Realm proxies need their object context set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns null when Gson throws on malformed JSON, after printing the stack trace, so callers
     * must null-check the result.
     */
    public static MemberProperty fromJSON(String json) {
        Gson gson = new Gson();
        MemberProperty contactModel = null;
        try {
            contactModel = gson.fromJson(json, MemberProperty.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return contactModel;
    }

    public int getBadge() {
        // A missing badge reads as 0, so only hasBadge can tell "absent" apart from a real zero
        // count.
        return realmGet$badge() == null ? 0 : realmGet$badge();
    }

    public void setBadge(int badge) {
        realmSet$badge(badge);
    }

    public boolean hasBadge() {
        return !(realmGet$badge() == null);
    }

    public String getClient() {
        return realmGet$client();
    }

    public void setClient(String client) {
        realmSet$client(client);
    }

    public String getLastRead() {
        return realmGet$lastRead();
    }

    public void setLastRead(String lastRead) {
        realmSet$lastRead(lastRead);
    }

    public long getLastReadTimestamp() {
        long timestamp = 0;
        // Empty, null or shorter-than-8-character values skip parsing and return 0.
        if (!TextUtils.isEmpty(realmGet$lastRead()) && realmGet$lastRead().length() >= 8) {
            try {
                // The first 8 characters are read as hex seconds and scaled to milliseconds, e.g.
                // prefix "0000000a" gives 10 * 1000 = 10000; a non-hex prefix throws and leaves 0.
                timestamp = Long.parseLong(realmGet$lastRead().substring(0, 8), 16) * 1000;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return timestamp;
    }

    public String getRole() {
        return realmGet$role();
    }

    public void setRole(String role) {
        realmSet$role(role);
    }

    public String getRoom() {
        return realmGet$room();
    }

    public void setRoom(String room) {
        realmSet$room(room);
    }

    @Override
    public String toString() {
        Gson gson = new Gson();
        // Produces the JSON form that fromJSON reads back.
        return gson.toJson(this);
    }



    /**
     * These accessors read and write the plain fields directly.
     */
    @Override
    public String realmGet$room() {
        return this.room;
    }

    @Override
    public void realmSet$room(String room) {
        this.room = room;
    }

    @Override
    public String realmGet$client() {
        return this.client;
    }

    @Override
    public void realmSet$client(String client) {
        this.client = client;
    }

    @Override
    public String realmGet$lastRead() {
        return this.lastRead;
    }

    @Override
    public void realmSet$lastRead(String lastRead) {
        this.lastRead = lastRead;
    }

    @Override
    public String realmGet$role() {
        return this.role;
    }

    @Override
    public void realmSet$role(String role) {
        this.role = role;
    }

    @Override
    public Integer realmGet$badge() {
        return this.badge;
    }

    @Override
    public void realmSet$badge(Integer badge) {
        this.badge = badge;
    }
}
