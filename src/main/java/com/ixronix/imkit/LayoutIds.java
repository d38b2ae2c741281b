package com.ixronix.imkit;

/**
 * Layout resource ids of the IM rows, under the names the app's resources give them.
 */
public final class LayoutIds {
    public static final int im_room_list_item = com.ixronix.luna.R.layout.im_room_list_item;
    public static final int message_big_emoji = com.ixronix.luna.R.layout.message_big_emoji;
    public static final int message_io_room = com.ixronix.luna.R.layout.message_io_room;
}
