/*
 * Lets the host set the title of a room list screen.
 */
package com.garrivex.widget.fragment;

public interface IRoomListFragment {

    public void setTitle(String title);
}
