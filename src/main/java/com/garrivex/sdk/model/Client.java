/*
 * Holds a chat participant that serves as both a Gson model and a Realm object. JSON keys map to
 * fields through @SerializedName, and each public getter and setter goes through the matching
 * realmGet$ or realmSet$ accessor. On an unmanaged instance those accessors read and write the
 * plain fields. A managed Realm proxy subclass overrides them to use the database, so callers must
 * go through the getters and setters rather than the fields.
 */
package com.garrivex.sdk.model;

import com.google.gson.annotations.SerializedName;
import com.garrivex.sdk.IMKit;

import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmModel;
import io.realm.com_garrivex_sdk_model_ClientRealmProxyInterface;

public class Client implements RealmModel, com_garrivex_sdk_model_ClientRealmProxyInterface {
    @SerializedName("_id")
    private String id;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatarUrl")
    private String avatarUrl;
    @SerializedName("lastLoginTimeMS")
    private String lastLoginTimeMS;
    @SerializedName("mute")
    private RealmList<MuteTag> mute;
    @SerializedName("description")
    private String description;
    @SerializedName("publicKey")
    private String publicKey;

    /**
     * A plain new Client() fails the instanceof check and stays unmanaged until it is copied into
     * a Realm.
     */
    public Client() {
        // Managed proxies need their Realm context set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAvatarUrl() {
        return realmGet$avatarUrl();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getLastLoginTimeMS() {
        return realmGet$lastLoginTimeMS();
    }

    /**
     * Returns the live list. On a managed object, changes to it need a Realm write transaction.
     */
    public RealmList<MuteTag> getMute() {
        return realmGet$mute();
    }

    public void setMute(RealmList<MuteTag> mute) {
        realmSet$mute(mute);
    }

    public String getNickname() {
        return realmGet$nickname();
    }

    public String getPublicKey() {
        return realmGet$publicKey();
    }

    public void setAvatarUrl(String avatarUrl) {
        realmSet$avatarUrl(avatarUrl);
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setLastLoginTimeMS(String lastLoginTimeMS) {
        realmSet$lastLoginTimeMS(lastLoginTimeMS);
    }

    public void setNickname(String name) {
        realmSet$nickname(name);
    }

    public void setPublicKey(String publicKey) {
        realmSet$publicKey(publicKey);
    }

    @Override
    public String realmGet$avatarUrl() {
        return avatarUrl;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$lastLoginTimeMS() {
        return lastLoginTimeMS;
    }

    /**
     * Declared with the raw RealmList type of the interface method it overrides; getMute returns
     * it as RealmList<MuteTag> through an unchecked conversion.
     */
    @Override
    public RealmList realmGet$mute() {
        return mute;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public String realmGet$publicKey() {
        return publicKey;
    }

    /**
     * Writes only the plain field; a managed proxy overrides this to persist the value, which is
     * why setAvatarUrl calls it instead of assigning directly.
     */
    @Override
    public void realmSet$avatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$lastLoginTimeMS(String lastLoginTimeMS) {
        this.lastLoginTimeMS = lastLoginTimeMS;
    }

    @Override
    public void realmSet$mute(RealmList mute) {
        this.mute = mute;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$publicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    /**
     * Renders the object with the shared IMKit.gsonBuilder, so the output follows that instance's
     * settings and adapters.
     */
    @Override
    public String toString() {
        return IMKit.gsonBuilder.toJson(this);
    }
}
