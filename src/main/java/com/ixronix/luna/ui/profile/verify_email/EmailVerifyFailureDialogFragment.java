/*
 * Shows a one-button failure dialog whose text comes from a string resource id passed in the
 * fragment arguments. Both confirming and cancelling report to a parent fragment through
 * DismissListener. newInstance stores the id, and onCreate resolves it into the inherited message
 * and posButtonText fields. onAttachActivity picks up the listener only when the dialog's parent
 * fragment implements the interface.
 */
package com.ixronix.luna.ui.profile.verify_email;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import com.ixronix.luna.R;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;

public class EmailVerifyFailureDialogFragment extends SimpleDialogFragment {

    /**
     * Implemented by the parent fragment that shows this dialog; called once per confirm or
     * cancel.
     */
    public interface DismissListener {

        void onDismissed();
    }

    // ================================
    // CONSTANTS
    // ================================

    private static final String ARG_MESSAGE_ID = "MESSAGE_ID";

    // ================================
    // MEMBERS
    // ================================

    private DismissListener listener;

    // ================================
    // PUBLIC METHOD
    // ================================

    public static EmailVerifyFailureDialogFragment newInstance(int messageResId) {
        Bundle args = new Bundle();
        args.putInt(ARG_MESSAGE_ID, messageResId);
        EmailVerifyFailureDialogFragment fragment = new EmailVerifyFailureDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // ================================
    // OVERRIDES
    // ================================

    @Override
    protected void onAttachActivity(Activity activity) {
        // Only the parent fragment is checked, not the activity, so a dialog shown through an
        // activity's fragment manager keeps a null listener and its dismissals reach no one.
        if (getParentFragment() != null && getParentFragment() instanceof DismissListener) {
            listener = (DismissListener) getParentFragment();
        }
    }

    @Override
    protected void onDialogConfirmed(int tag) {
        if (listener != null) {
            listener.onDismissed();
        }
    }

    /**
     * Back press or a touch outside counts as a dismissal too, so the parent gets the same
     * callback as for the confirm button.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        if (listener != null) {
            listener.onDismissed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing arguments or a missing key fall back to -1, and any negative id gives an empty
        // message instead of a resource lookup that would fail.
        int messageResId = getArguments() == null ? new Bundle().getInt(ARG_MESSAGE_ID, -1) :
                getArguments().getInt(ARG_MESSAGE_ID, -1);
        message = messageResId < 0 ? "" : getString(messageResId);
        posButtonText = getString(R.string.confirm);
    }
}
