/*
 * Long-press handler that starts a drag: it installs a RoomDragTouchListener on the pressed view
 * and holds the fragment and the cached root size, where -1 means not measured.
 */
package com.garrivex.widget.fragment;

import android.view.View;

public class RoomLongClickListener implements View.OnLongClickListener {
    public final RoomListFragment fragment;
    public int rootHeight;
    public int rootWidth;

    public RoomLongClickListener(RoomListFragment fragment) {
        this.fragment = fragment;
        rootHeight = -1;
        rootWidth = -1;
    }

    public boolean onLongClick(View view) {
        view.setOnTouchListener(new RoomDragTouchListener(this));
        return false;
    }
}
