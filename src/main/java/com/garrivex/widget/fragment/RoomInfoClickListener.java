/*
 * Any click on the attached view opens the room info fragment's exit confirmation dialog.
 */
package com.garrivex.widget.fragment;

import android.view.View;

public class RoomInfoClickListener implements View.OnClickListener {
    public final RoomInfoFragment fragment;

    public RoomInfoClickListener(RoomInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showExitConfirmDialog();
    }
}
