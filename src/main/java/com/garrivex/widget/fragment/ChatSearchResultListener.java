/*
 * Callbacks for a chat search: a custom empty-state view, and the chosen message with its keyword
 * and hits.
 */
package com.garrivex.widget.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.garrivex.sdk.model.Message;

import java.util.List;

public interface ChatSearchResultListener {
    /**
     * Returning null makes the search screen use its default empty layout.
     */
    View onCreateSearchEmptyView(ViewGroup parent);

    void onSelectMessage(String keyword, Message message, List<Message> messages);
}
