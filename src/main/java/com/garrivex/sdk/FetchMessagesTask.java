/*
 * Runnable that, when run, passes the stored message, plus the room id and inner callback held by
 * the given FetchMessagesRestCallback, to that callback's kit.fetchMessagesIfNeed.
 */
package com.garrivex.sdk;

import com.garrivex.sdk.model.Message;

public class FetchMessagesTask implements Runnable {
    public final IMKit.FetchMessagesRestCallback callback;
    public final Message message;

    public FetchMessagesTask(IMKit.FetchMessagesRestCallback callback, Message message) {
        this.callback = callback;
        this.message = message;
    }

    public void run() {
        this.callback.kit.fetchMessagesIfNeed(callback.roomId, callback.callback, this.message);
    }
}
