/*
 * Describes an uploaded file's metadata: size, chunk size, upload time, mime type, bucket and
 * owning client. It is a Gson model that Realm also persists. Public accessors delegate to the
 * realmGet$/realmSet$ pairs so a managed proxy can route them to the database. The three numeric
 * getters turn a missing value into zero.
 */
package com.garrivex.sdk.model;

import com.google.gson.annotations.SerializedName;
import com.garrivex.sdk.IMKit;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmModel;
import io.realm.com_garrivex_sdk_model_IMFileRealmProxyInterface;

public class IMFile implements RealmModel, com_garrivex_sdk_model_IMFileRealmProxyInterface {
    @SerializedName("_id")
    private String id;
    /**
     * Boxed so a value absent from the JSON stays null in storage; getLength reports it as 0.
     */
    @SerializedName("length")
    private Integer length;
    @SerializedName("chunkSize")
    private Integer chunkSize;
    /**
     * Boxed Long under JSON key uploadDateMS, so a missing upload time is stored as null.
     */
    @SerializedName("uploadDateMS")
    private Long uploadDateMS;
    @SerializedName("mimetype")
    private String mimetype;
    @SerializedName("bucketName")
    private String bucketName;
    @SerializedName("client")
    private String client;

    /**
     * A plain new IMFile() fails the instanceof check and stays unmanaged.
     */
    public IMFile() {
        // Managed proxies need their Realm context set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getBucketName() {
        return realmGet$bucketName();
    }

    /**
     * Example: JSON without chunkSize leaves the field null, and this returns 0 while
     * realmGet$chunkSize still returns null.
     */
    public Integer getChunkSize() {
        return realmGet$chunkSize() == null ? 0 : realmGet$chunkSize();
    }

    public String getClient() {
        return realmGet$client();
    }

    public String getId() {
        return realmGet$id();
    }

    public Integer getLength() {
        return realmGet$length() == null ? 0 : realmGet$length();
    }

    public String getMimetype() {
        return realmGet$mimetype();
    }

    /**
     * A missing upload time comes back as 0L, the same value as a real zero timestamp.
     */
    public Long getUploadDateMS() {
        return realmGet$uploadDateMS() == null ? 0L : realmGet$uploadDateMS();
    }

    public void setBucketName(String bucketName) {
        realmSet$bucketName(bucketName);
    }

    /**
     * null is stored as given; getChunkSize still reports it as 0.
     */
    public void setChunkSize(Integer chunkSize) {
        realmSet$chunkSize(chunkSize);
    }

    public void setClient(String client) {
        realmSet$client(client);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setLength(Integer length) {
        realmSet$length(length);
    }

    public void setMimetype(String mimetype) {
        realmSet$mimetype(mimetype);
    }

    public void setUploadDateMS(Long uploadDateMS) {
        realmSet$uploadDateMS(uploadDateMS);
    }

    /**
     * The realmGet$/realmSet$ methods from here down use the plain fields of an unmanaged
     * instance; a managed proxy overrides each of them, so public accessors must call them rather
     * than touch the fields.
     */
    @Override
    public String realmGet$bucketName() {
        return bucketName;
    }

    @Override
    public Integer realmGet$chunkSize() {
        return chunkSize;
    }

    @Override
    public String realmGet$client() {
        return client;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public Integer realmGet$length() {
        return length;
    }

    @Override
    public String realmGet$mimetype() {
        return mimetype;
    }

    @Override
    public Long realmGet$uploadDateMS() {
        return uploadDateMS;
    }

    @Override
    public void realmSet$bucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    @Override
    public void realmSet$chunkSize(Integer chunkSize) {
        this.chunkSize = chunkSize;
    }

    @Override
    public void realmSet$client(String client) {
        this.client = client;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$length(Integer length) {
        this.length = length;
    }

    @Override
    public void realmSet$mimetype(String mimetype) {
        this.mimetype = mimetype;
    }

    @Override
    public void realmSet$uploadDateMS(Long uploadDateMS) {
        this.uploadDateMS = uploadDateMS;
    }

    /**
     * Renders the object with the shared IMKit.gsonBuilder, so the output follows that instance's
     * configuration.
     */
    @Override
    public String toString() {
        return IMKit.gsonBuilder.toJson(this);
    }
}
