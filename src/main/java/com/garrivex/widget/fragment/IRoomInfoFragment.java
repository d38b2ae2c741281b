/*
 * Lets the host set the title of a room info screen.
 */
package com.garrivex.widget.fragment;

public interface IRoomInfoFragment {

    public void setTitle(String title);
}
