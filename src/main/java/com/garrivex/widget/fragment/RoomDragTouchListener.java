/*
 * Moves the view under the finger while a drag started by a long press is in progress, keeping it
 * inside the root view. On release it stores the view's position and stops listening. It shares
 * the cached root size and the fragment with the RoomLongClickListener that installed it.
 */
package com.garrivex.widget.fragment;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import com.garrivex.sdk.PrefHelper;

public class RoomDragTouchListener implements View.OnTouchListener {
    private final RoomLongClickListener longClickListener;

    public RoomDragTouchListener(RoomLongClickListener roomLongClickListener) {
        this.longClickListener = roomLongClickListener;
    }

    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            // Root size is measured lazily on the first move; -1 means it has not been measured
            // yet.
            if (this.longClickListener.rootHeight == -1 || this.longClickListener.rootWidth == -1) {
                this.longClickListener.rootHeight = this.longClickListener.fragment.mRootView.getHeight();
                this.longClickListener.rootWidth = this.longClickListener.fragment.mRootView.getWidth();
            }
            // Fixed offsets are subtracted from the raw screen position, then each axis is clamped
            // to [0, root size minus view size]; e.g. root width 1080, view width 150 and rawX
            // 1150 give x = 1030, which would end at 1180 and is clamped to 930.
            float x = event.getRawX() - 120.0f;
            float y = event.getRawY() - 425.0f;

            if (x < 0) {
                view.setX(0);
            } else {
                if (x + view.getWidth() > this.longClickListener.rootWidth) {
                    x = this.longClickListener.rootWidth - view.getWidth();
                }
                view.setX(x);
            }

            if (y < 0) {
                view.setY(0);
            } else {
                if (y + view.getHeight() > this.longClickListener.rootHeight) {
                    y = this.longClickListener.rootHeight - view.getHeight();
                }
                view.setY(y);
            }
        }

        if (action == MotionEvent.ACTION_UP) {
            // Removing the listener ends the drag; the next long press installs a fresh one. The
            // position is truncated to whole pixels when saved.
            view.setOnTouchListener(null);
            PrefHelper.setCreateRoomLocation(this.longClickListener.fragment.requireContext(), new Point((int)view.getX(), (int)view.getY()));
        }
        return true;
    }
}
