/*
 * When run, requests the soft keyboard for the chat fragment's message field, and does nothing if
 * the fragment currently has no context, such as when it is detached.
 */
package com.garrivex.widget.fragment;

import android.content.Context;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

public class ShowKeyboardRunnable implements Runnable {
    public final ChatFragment fragment;

    public ShowKeyboardRunnable(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getContext() == null) {
            return;
        }
        try {
            final InputMethodManager imm = (InputMethodManager) fragment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // SHOW_IMPLICIT marks the request as not user-initiated, so the system may ignore
                // it.
                imm.showSoftInput(fragment.messageEdit, InputMethodManager.SHOW_IMPLICIT);
            }
        } catch (Exception e) {
            Log.e("ChatFragment", "showKeyboard", e);
        }
    }
}
