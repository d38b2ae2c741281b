package com.garrivex.widget.fragment;

import android.util.Log;

import com.garrivex.sdk.model.Room;

import io.realm.RealmChangeListener;
import io.realm.u2;

public class RoomInfoChangeListener implements RealmChangeListener<u2<Room>> {
    public final RoomInfoFragment fragment;

    public RoomInfoChangeListener(RoomInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChange(u2<Room> rooms) {
        // Only the first room is bound. Failures are logged with a fixed message that leaves out
        // the exception.
        try {
            fragment.bindRoom(rooms.first());
        } catch (Exception e) {
            Log.e("RoomInfoFragment", "e");
        }
    }
}
