/*
 * Runnable that records a member's last-read value for a room in Realm. run schedules an
 * asynchronous transaction on the kit's mainRealm. Inside that transaction the room is looked up
 * by id, and a MemberProperty holding the client, the last-read value and the room id is passed to
 * IMKit.applyMemberProperty. A missing room or any exception is only logged, so nothing reports
 * the failure back.
 */
package com.garrivex.sdk;

import android.util.Log;

import com.garrivex.sdk.model.MemberProperty;
import com.garrivex.sdk.model.Room;

import io.realm.Realm;
import io.realm.RealmQuery;

public class LastReadEventTask implements Runnable {
    public final IMKit kit;
    public final String roomId;

    public final String client;

    public final String lastRead;

    public LastReadEventTask(IMKit kit, String roomId, String client, String lastRead) {
        this.kit = kit;
        this.roomId = roomId;
        this.client = client;
        this.lastRead = lastRead;
    }

    @Override
    public void run() {
        kit.mainRealm.executeTransactionAsync(realm -> onLastRead(roomId, client, lastRead, realm));
    }

    /**
     * The data parameter is the room id; it serves both as the query key and as the property's
     * room.
     */
    private void onLastRead(String data, String client, String lastRead, Realm realm) {
        try {
            RealmQuery<Room> roomRealmQuery;
            roomRealmQuery = realm.where(Room.class);
            roomRealmQuery.equalTo("id", data);
            Room room = roomRealmQuery.findFirst();
            if (room == null) {
                Log.e("IMKit", "Room not found");
                return;
            }
            MemberProperty memberProperty = new MemberProperty();
            memberProperty.setClient(client);
            memberProperty.setLastRead(lastRead);
            memberProperty.setRoom(data);
            IMKit.applyMemberProperty(this.kit, realm, room, memberProperty);
        } catch (Exception e) {
            Log.e("IMKit", "[socket] mOnLastReadEvent", e);
        }
    }
}
