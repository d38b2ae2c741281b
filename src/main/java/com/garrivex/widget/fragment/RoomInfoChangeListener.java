/*
 * Binds the first room of each Realm result change to the room info fragment. An empty result, or
 * a failure inside binding, is caught and logged without the exception.
 */
package com.garrivex.widget.fragment;

import android.util.Log;

import com.garrivex.sdk.model.Room;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class RoomInfoChangeListener implements RealmChangeListener<RealmResults<Room>> {
    public final RoomInfoFragment fragment;

    public RoomInfoChangeListener(RoomInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChange(RealmResults<Room> rooms) {
        try {
            fragment.bindRoom(rooms.first());
        } catch (Exception e) {
            Log.e("RoomInfoFragment", "e");
        }
    }
}
