/*
 * When the scroll image viewer reports a dismissal, clears the chat fragment's stored viewer
 * reference to null.
 */
package com.garrivex.widget.fragment;

public class ChatDismissListener implements ScrollImageViewer.OnDismissListener {
    public final ChatFragment fragment;

    public ChatDismissListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.imageViewer = null;
    }
}
