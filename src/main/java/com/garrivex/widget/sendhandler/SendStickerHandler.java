/*
 * Sends a sticker message identified only by its sticker id, presending and then sending it in the
 * room; a null or empty id is logged and dropped.
 */
package com.garrivex.widget.sendhandler;

import android.text.TextUtils;
import android.util.Log;

import com.garrivex.sdk.IMKit;
import com.garrivex.sdk.model.Message;

public class SendStickerHandler extends SendMessageHandler {

    public SendStickerHandler(String roomId) {
        super(roomId);
    }

    public void send(String stickerId) {
        IMKit.logD("SendStickerHandler", "send: " + stickerId);
        // TextUtils.isEmpty treats null and "" alike.
        if (!TextUtils.isEmpty(stickerId)) {
            Message message = createMessage();
            message.setSticker(stickerId);
            message.setType("sticker");
            message = presend(message);
            send(message);
        } else {
            Log.e("SendStickerHandler", "empty sticker");
        }
    }
}
