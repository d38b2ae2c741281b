/*
 * A fixed-text reminder dialog shown after a reservation succeeds, built on SimpleDialogFragment
 * by filling in its message and positive button text in onCreate. On attach it looks for a
 * RemindDismissListener, preferring the parent fragment over the activity. It notifies that
 * listener when the user either confirms or cancels, so both ways of closing lead to the same
 * callback.
 */
package com.ixronix.luna.ui.car_reservation.confirm_reservation;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixronix.luna.R;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;

public class MeetingRemindDialogFragment extends SimpleDialogFragment {

    public interface RemindDismissListener {
        void onRemindDismissed();
    }

    private RemindDismissListener listener;

    /**
     * The arguments bundle is empty; the message and button text come from resources in onCreate.
     */
    public static MeetingRemindDialogFragment newInstance() {

        Bundle bundle = new Bundle();

        MeetingRemindDialogFragment fragment = new MeetingRemindDialogFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        message = getString(R.string.confirmReservation_meetingRemind_message);
        posButtonText = getString(R.string.confirm);
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // The parent fragment is checked first because ConfirmReservationFragment shows this
        // dialog through its child fragment manager; the activity is only the fallback.
        if(getParentFragment() != null && getParentFragment() instanceof RemindDismissListener){
            listener = (RemindDismissListener)getParentFragment();
        }else if(activity instanceof RemindDismissListener){
            listener = (RemindDismissListener)activity;
        }
    }

    @Override
    protected void onDialogConfirmed(int requestCode) {
        if(listener != null) {
            listener.onRemindDismissed();
        }
    }

    /**
     * Cancelling with back or an outside touch sends the same callback as confirming, so the host
     * moves on either way.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        if(listener != null) {
            listener.onRemindDismissed();
        }
    }
}
