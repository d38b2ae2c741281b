/*
 * Timer task whose every run posts a badge call and a getRooms call onto the IMKit handler, so
 * they run there instead of on the timer thread.
 */
package com.garrivex.widget.fragment;

import com.garrivex.sdk.IMKit;

import java.util.TimerTask;

public class RoomListPollingTask extends TimerTask {

    @Override
    public void run() {
        IMKit.instance().handler().post(() -> {
            IMKit.instance().getBadge(null);
            IMKit.instance().getRooms(0, 10, true, null);
        });
    };
}
