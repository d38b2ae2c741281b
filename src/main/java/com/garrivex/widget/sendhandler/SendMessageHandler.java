/*
 * Base for the per-type senders: it stamps new messages with the handler's room, routes them
 * through IMKit's presend step, and on send detaches Realm-managed messages before handing them to
 * IMKit.
 */
package com.garrivex.widget.sendhandler;

import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.model.Message;

import io.realm.RealmObject;

public class SendMessageHandler {
    public String roomId;

    public SendMessageHandler(String roomId) {
        this.roomId = roomId;
    }

    public Message createMessage() {
        Message message = new Message();
        message.setRoom(roomId);
        return message;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * Callers keep the returned message, not the one passed in.
     */
    public Message presend(Message message) {
        return IMKit.instance().presendMessage(message);
    }

    public void send(Message message) {
        String validState = "RealmObject.isValid(message)=" + RealmObject.isValid(message);
        // managed objects are taken out of their realm before sending
        if (RealmObject.isValid(message) && RealmObject.isManaged(message)) {
            message = RealmObject.getRealm(message).copyFromRealm(message);
        }
        IMKit.instance().sendMessage(message);
    }
}
