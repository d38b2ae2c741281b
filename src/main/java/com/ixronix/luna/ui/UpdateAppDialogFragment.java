/*
 * Shows a dialog asking the user to update the app, and both confirming and cancelling it ask the
 * listener to open the Play Store. onCreate fills the inherited message and positive button text
 * from string resources. onAttachActivity chooses the listener, preferring a parent fragment over
 * the host activity when both implement OnUpdateListener. If neither implements it, the listener
 * stays null and both actions do nothing.
 */
package com.ixronix.luna.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import com.ixronix.luna.R;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;

public class UpdateAppDialogFragment extends SimpleDialogFragment {

    public interface OnUpdateListener {
        void openPlayStore();
    }

    private OnUpdateListener updateListener;

    public static UpdateAppDialogFragment newInstance() {
        Bundle args = new Bundle();
        UpdateAppDialogFragment fragment = new UpdateAppDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        if (getParentFragment() != null && getParentFragment() instanceof OnUpdateListener) {
            updateListener = (OnUpdateListener) getParentFragment();
        } else if (activity instanceof OnUpdateListener) {
            updateListener = (OnUpdateListener) activity;
        }
    }

    @Override
    protected void onDialogConfirmed(int which) {
        if (updateListener != null) {
            updateListener.openPlayStore();
        }
    }

    /**
     * A cancel, such as back or a touch outside, is handled the same as confirming.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        if (updateListener != null) {
            updateListener.openPlayStore();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        message = getString(R.string.updateApp_message);
        posButtonText = getString(R.string.confirm);
    }
}
