package com.garrivex.sdk;

/**
 * Reloads the user's preferences once the folder rooms have been updated.
 */
public class MoveRoomsReloadCallback extends IMRestCallback<Object> {

    public final MoveRoomsCallback parent;

    public MoveRoomsReloadCallback(MoveRoomsCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object o) {
        // The original callback receives the reloaded preferences.
        parent.kit.loadMyPref(parent.callback);
    }
}
