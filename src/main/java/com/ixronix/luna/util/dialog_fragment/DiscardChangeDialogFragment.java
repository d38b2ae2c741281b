/*
 * Asks whether to discard changes using caller-supplied message and button texts, and reports a
 * boolean to a parent fragment implementing DiscardListener: confirming sends true and dismissing
 * sends false.
 */
package com.ixronix.luna.util.dialog_fragment;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixronix.luna.base.BaseDialogFragment;

public class DiscardChangeDialogFragment extends BaseDialogFragment {
    public interface DiscardListener {
        void onResult(boolean discard);
    }

    private DiscardListener listener;

    /**
     * The three texts go into the argument bundle under MESSAGE, POS_BUTTON and NEG_BUTTON; null
     * texts are stored as null.
     */
    public static DiscardChangeDialogFragment newInstance(String dialogMessage, String posButtonText, String negButtonText) {
        Bundle args = new Bundle();
        args.putString("MESSAGE", dialogMessage);
        args.putString("POS_BUTTON", posButtonText);
        args.putString("NEG_BUTTON", negButtonText);

        DiscardChangeDialogFragment frag = new DiscardChangeDialogFragment();
        frag.setArguments(args);

        return frag;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        Fragment parentFragment = getParentFragment();
        // Only a parent fragment is consulted; with an activity host or a parent that lacks the
        // interface, neither result is delivered.
        if (parentFragment instanceof DiscardListener) {
            listener = (DiscardListener) parentFragment;
        }
    }

    @Override
    protected void onDialogDismissed(int requestId) {
        if (listener != null) {
            listener.onResult(false);
        }
    }

    @Override
    protected void onDialogConfirmed(int requestId) {
        if (listener != null) {
            listener.onResult(true);
        }
    }
}
