package com.garrivex.sdk;

/**
 * Reloads the user's preferences once the folder rooms have been updated.
 */
public class IMKit$FolderUpdateCallback$ReloadCallback extends IMRestCallback<Object> {

    public final IMKit$FolderUpdateCallback parent;

    public IMKit$FolderUpdateCallback$ReloadCallback(IMKit$FolderUpdateCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object o) {
        IMKit$FolderUpdateCallback owner = parent;
        // Runs only on success; a failed update stops the chain here.
        owner.kit.loadMyPref(owner.callback);
    }
}
