/*
 * Next step after a preceding request succeeds. With any rooms in the list, it sends
 * updateFolderRoom for key with the stored body. With an empty list, it goes straight to
 * kit.loadMyPref with the caller's callback. MoveRoomsReloadCallback receives this object,
 * carrying kit and callback.
 */
package com.garrivex.sdk;

import java.util.List;

import org.json.JSONObject;

public class MoveRoomsCallback extends IMRestCallback<Object> {

    public final IMKit kit;
    public final List rooms;
    public final MeService service;
    public final String key;
    public final JSONObject body;
    public final IMRestCallback callback;

    public MoveRoomsCallback(IMKit kit, List rooms, MeService service, String key, JSONObject body, IMRestCallback callback) {
        this.kit = kit;
        this.rooms = rooms;
        this.service = service;
        this.key = key;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public void onResult(Object o) {
        if (rooms.size() > 0) {
            // MoveRoomsReloadCallback passes a failure of this request on to callback.
            service.updateFolderRoom(key, body).enqueue(new MoveRoomsReloadCallback(this));
        } else {
            kit.loadMyPref(callback);
        }
    }

}
