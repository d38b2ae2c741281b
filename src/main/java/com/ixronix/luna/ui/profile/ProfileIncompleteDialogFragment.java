/*
 * Shows a dialog with a single confirm button that lists which required profile fields are
 * unfilled, then reports the first unfilled view id to the parent fragment when the dialog is
 * confirmed or cancelled. newInstance stores the ids in the arguments. onCreate reads them back,
 * picks the first one, and builds the message from a base string followed by one title per id,
 * setting message and posButtonText for the SimpleDialogFragment base to show.
 */
package com.ixronix.luna.ui.profile;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import com.ixronix.luna.R;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;

import java.util.ArrayList;

public class ProfileIncompleteDialogFragment extends SimpleDialogFragment {

    /**
     * Stays null when the parent fragment does not implement the interface, and then closing the
     * dialog notifies nobody.
     */
    private IncompleteDialogListener listener;
    private ArrayList<Integer> incompleteIds;
    /**
     * Set to 0 when no ids were passed.
     */
    private int firstIncompleteId;

    public static ProfileIncompleteDialogFragment newInstance(ArrayList<Integer> incompleteIds) {
        Bundle args = new Bundle();
        args.putIntegerArrayList("INCOMPLETE_IDS", incompleteIds);

        ProfileIncompleteDialogFragment fragment = new ProfileIncompleteDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // Only the parent fragment is looked up here; the hosting activity is never used as the
        // listener.
        if (getParentFragment() != null && getParentFragment() instanceof IncompleteDialogListener)
            listener = (IncompleteDialogListener) getParentFragment();
    }

    @Override
    protected void onDialogConfirmed(int requestCode) {
        // Confirm and cancel report the same id, so the parent reacts the same way however the
        // dialog closes.
        if (listener != null) listener.onIncompleteDialogDismissed(firstIncompleteId);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (listener != null) listener.onIncompleteDialogDismissed(firstIncompleteId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        incompleteIds = getArguments() == null ? null : getArguments().getIntegerArrayList("INCOMPLETE_IDS");
        // Example: for ids [edtCity, edtEmail], firstIncompleteId is the id of edtCity.
        firstIncompleteId = incompleteIds == null || incompleteIds.isEmpty() ? 0 : incompleteIds.get(0);
        StringBuilder stringBuilder = new StringBuilder(getString(R.string.profile_incompleteData_message));
        appendIncompleteTitles(incompleteIds, stringBuilder);

        message = stringBuilder.toString();
        posButtonText = getString(R.string.confirm);
    }

    // Appends the title of each incomplete field, one per line.
    private StringBuilder appendIncompleteTitles(ArrayList<Integer> incompleteIds, StringBuilder builder) {
        // If the list is null or empty, the builder is returned unchanged and the message is just
        // the base string.
        if (incompleteIds != null && !incompleteIds.isEmpty() && builder != null) {
            for (int i = 0; i < this.incompleteIds.size(); i++) {
                // Null entries become 0, which falls through to the default case and adds an empty
                // title.
                int id = this.incompleteIds.get(i) == null ? 0 : this.incompleteIds.get(i);
                String title;
                switch (id) {
                    case R.id.edtName:
                        title = getString(R.string.profile_title_name);
                        break;
                    case R.id.edtGender:
                        title = getString(R.string.profile_title_gender);
                        break;
                    case R.id.edtCity:
                        title = getString(R.string.profile_title_city);
                        break;
                    case R.id.edtMobile:
                        title = getString(R.string.profile_title_mobile);
                        break;
                    case R.id.edtEmail:
                        title = getString(R.string.profile_title_email);
                        break;
                    // Ids without a case here, such as edtNickname, add an empty line.
                    default:
                        title = "";
                        break;
                }
                builder.append(title);
                // Example: for two ids the text added is "City\nEmail", with no trailing newline;
                // the first title follows the base message directly.
                if (i != this.incompleteIds.size() - 1) builder.append("\n");
            }
        }
        return builder;
    }

    public interface IncompleteDialogListener {
        void onIncompleteDialogDismissed(int firstIncompleteId);
    }
}
