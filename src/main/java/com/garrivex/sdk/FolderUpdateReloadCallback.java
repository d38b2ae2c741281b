package com.garrivex.sdk;

/**
 * Reloads the user's preferences once the folder rooms have been updated.
 */
public class FolderUpdateReloadCallback extends IMRestCallback<Object> {

    public final FolderUpdateCallback parent;

    public FolderUpdateReloadCallback(FolderUpdateCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object o) {
        // Runs only on success; a failed update stops the chain here.
        parent.kit.loadMyPref(parent.callback);
    }
}
