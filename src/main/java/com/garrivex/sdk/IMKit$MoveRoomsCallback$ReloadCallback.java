package com.garrivex.sdk;

/**
 * Reloads the user's preferences once the folder rooms have been updated.
 */
public class IMKit$MoveRoomsCallback$ReloadCallback extends IMRestCallback<Object> {

    public final IMKit$MoveRoomsCallback parent;

    public IMKit$MoveRoomsCallback$ReloadCallback(IMKit$MoveRoomsCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Object o) {
        IMKit$MoveRoomsCallback owner = parent;
        // The original callback receives the reloaded preferences.
        owner.kit.loadMyPref(owner.callback);
    }
}
