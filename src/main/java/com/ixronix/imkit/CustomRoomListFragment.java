package com.ixronix.imkit;

import android.os.Bundle;

import com.garrivex.widget.fragment.RoomListFragment;

/**
 * The app's room list: the widget's list, made through its own newInstance.
 */
public class CustomRoomListFragment extends RoomListFragment {

    public static CustomRoomListFragment newInstance() {
        Bundle args = new Bundle();
        CustomRoomListFragment fragment = new CustomRoomListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
