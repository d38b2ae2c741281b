/*
 * Forwards each Realm change of the member property results to the chat fragment, which receives
 * the whole current result set rather than only the changed rows.
 */
package com.garrivex.widget.fragment;

import io.realm.RealmChangeListener;
import com.garrivex.sdk.model.MemberProperty;

import io.realm.RealmResults;

public class MessageChangeListener implements RealmChangeListener<RealmResults<MemberProperty>> {
    public final ChatFragment fragment;

    public MessageChangeListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChange(RealmResults<MemberProperty> messages) {
        fragment.setMemberProperties(messages);
    }
}
