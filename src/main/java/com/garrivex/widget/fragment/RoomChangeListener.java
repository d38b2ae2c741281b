/*
 * On each Realm change to the room results, passes the first room to the chat fragment. An empty
 * result makes first() throw; the exception is caught and logged, and setRoom is not called.
 */
package com.garrivex.widget.fragment;

import android.util.Log;

import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.model.Room;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class RoomChangeListener implements RealmChangeListener<RealmResults<Room>> {
    public final ChatFragment fragment;

    public RoomChangeListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChange(RealmResults<Room> rooms) {
        IMKit.logD("ChatFragment", "onChange");
        try {
            fragment.setRoom(rooms.first());
        } catch (Exception e) {
            Log.e("ChatFragment", "onChange", e);
        }
    }
}
