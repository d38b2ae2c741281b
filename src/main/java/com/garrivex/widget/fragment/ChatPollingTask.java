/*
 * Refreshes one chat room from the server on each timer tick. run posts the work to IMKit's
 * handler, which finds the newest locally stored message of the room in Realm by timestamp. It
 * then requests up to 10 room messages using that message's id as the begin id, or an empty id
 * when none is stored or the query fails, and then requests the room itself. Successful message
 * results are not used here, and failures are only logged.
 */
package com.garrivex.widget.fragment;

import android.util.Log;

import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.IMRestCallback;
import com.garrivex.sdk.model.ListResult;
import com.garrivex.sdk.model.Message;

import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.TimerTask;

public class ChatPollingTask extends TimerTask {
    public String roomId;

    public ChatPollingTask(String roomId) {
        this.roomId = roomId;
    }

    private void pollRoomMessages() {
        Message message = null;

        try {
            // A failing query is logged and leaves message null, so the request below still goes
            // out with an empty begin id.
            RealmQuery<Message> query = IMKit.instance().realm().where(Message.class);
            query.equalTo("room", this.roomId);
            query.sort("messageTimeMS", Sort.DESCENDING);
            message = query.findFirst();
        } catch (Exception e) {
            Log.e("ChatPollingTask", "polling task", e);
        }

        String beginMessageId = message != null ? message.getId() : "";
        IMKit.instance().getRoomMessages(this.roomId, "", beginMessageId, 10, new IMRestCallback<ListResult<Message>>() {
            @Override
            public void onResult(ListResult<Message> result) {
            }

            @Override
            public void onFailure(retrofit2.Call code, Throwable error) {
                Log.e("ChatPollingTask", "Room Messages PollingTask Error", error);
            }
        });
        IMKit.instance().getRoom(this.roomId, null);
    }

    @Override
    public void run() {
        // Timer ticks arrive on the timer's own thread; posting moves the Realm query and requests
        // onto the thread behind IMKit's handler.
        IMKit.instance().handler().post(() -> pollRoomMessages());
    }
}
