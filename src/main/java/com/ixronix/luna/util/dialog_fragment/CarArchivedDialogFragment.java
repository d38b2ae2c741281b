/*
 * Shows a single-button notice that car data was transferred and reports back to a parent fragment
 * implementing ArchivedListener. Confirming and cancelling both end in onConfirm, so the parent
 * handles either way out of the dialog alike.
 */
package com.ixronix.luna.util.dialog_fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixronix.luna.R;

public class CarArchivedDialogFragment extends SimpleDialogFragment {
    public interface ArchivedListener {
        void onConfirm();
    }

    private ArchivedListener archivedListener;

    public static CarArchivedDialogFragment newInstance() {
        Bundle arg = new Bundle();

        CarArchivedDialogFragment fragment = new CarArchivedDialogFragment();
        fragment.setArguments(arg);

        return fragment;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // Only a parent fragment can receive the callback; when hosted directly by an activity the
        // listener stays null and both exits do nothing.
        if (getParentFragment() != null
                && getParentFragment() instanceof ArchivedListener) {
            archivedListener = (ArchivedListener) getParentFragment();
        }
    }

    @Override
    protected void onDialogConfirmed(int requestId) {
        if (archivedListener != null) {
            archivedListener.onConfirm();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (archivedListener != null) {
            archivedListener.onConfirm();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the inherited message and positive-button fields from string resources; no
        // negative button text is set here.
        message = getString(R.string.carInfo_carDataTransferred_message);
        posButtonText = getString(R.string.confirm);
    }
}
