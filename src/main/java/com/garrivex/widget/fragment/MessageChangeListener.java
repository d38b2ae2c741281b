package com.garrivex.widget.fragment;

import io.realm.RealmChangeListener;
import io.realm.u2;

/**
 * Hands every changed message set to setMemberProperties, with no filtering or error handling
 * here.
 */
public class MessageChangeListener implements RealmChangeListener<u2> {
    public final ChatFragment fragment;

    public MessageChangeListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChange(u2 messages) {
        fragment.setMemberProperties(messages);
    }
}
