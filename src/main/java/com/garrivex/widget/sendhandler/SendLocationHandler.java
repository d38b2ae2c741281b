/*
 * Sends a location message carrying latitude, longitude and the preview text as its body; a null
 * location is logged and nothing is created or sent.
 */
package com.garrivex.widget.sendhandler;

import android.location.Location;
import android.util.Log;

import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.model.Message;

public class SendLocationHandler extends SendMessageHandler {

    public SendLocationHandler(String roomId) {
        super(roomId);
    }

    public void send(Location location, String preview) {
        IMKit.logD("SendLocationHandler", "send: " + location);
        if (location != null) {
            Message message = createMessage();
            message.setType("location");
            message.setLatitude(location.getLatitude());
            message.setLongitude(location.getLongitude());
            message.setMessage(preview);
            // Presend and then send, the same order the other handlers follow.
            message = presend(message);
            send(message);
        } else {
            Log.e("SendLocationHandler", "null location");
        }
    }
}
