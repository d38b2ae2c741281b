/*
 * Second step of a chained request: once the preceding call succeeds, it sends updateFolderRoom
 * for the folder's key with the stored body. FolderUpdateReloadCallback receives this object, so
 * the kit and the caller's callback travel with it.
 */
package com.garrivex.sdk;

import com.garrivex.sdk.model.Folder;

import org.json.JSONObject;

public class FolderUpdateCallback extends IMRestCallback<Object> {

    public final IMKit kit;
    public final MeService service;
    public final Folder folder;
    public final JSONObject body;
    public final IMRestCallback callback;

    public FolderUpdateCallback(IMKit kit, MeService service, Folder folder, JSONObject body, IMRestCallback callback) {
        this.kit = kit;
        this.service = service;
        this.folder = folder;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public void onResult(Object o) {
        // FolderUpdateReloadCallback passes a failure here on to callback.
        service.updateFolderRoom(folder.getKey(), body).enqueue(new FolderUpdateReloadCallback(this));
    }

}
