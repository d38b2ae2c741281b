/*
 * Lets a chat fragment's title be set.
 */
package com.garrivex.widget.fragment;

public interface IChatFragment {
    void setTitle(String title);
}
