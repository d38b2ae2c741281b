/*
 * Builds an input dialog that asks for a cancellation reason and passes that reason, with the row
 * position and reservation id stored in its arguments, to its parent fragment. newInstance packs
 * the texts and ids into the arguments. onCreate reads the position and id back, and
 * onAttachActivity takes the parent fragment as the listener if it implements
 * OnReasonSubmittedListener. onInputConfirmed then forwards the typed text together with the
 * stored position and id.
 */
package com.ixronix.luna.ui.warranty.reservation_list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseInputDialog;
import com.ixronix.luna.data.model.response.WarrantyReservation;

public class CancelWarrantyReservationDialogFragment extends BaseInputDialog {

    private int position;
    private int reservationId;
    private OnReasonSubmittedListener listener;

    public static CancelWarrantyReservationDialogFragment newInstance(
            Context context, int position, WarrantyReservation reservation) {
        Bundle args = new Bundle();
        args.putString("TITLE", context.getString(R.string.carReservationList_cancelReservationTitle));
        // The MESSAGE argument is added only for reservations that have a warranty set id, so
        // other reservations get a dialog without that message.
        if (reservation.getWarranty_set_id() != null) {
            args.putString("MESSAGE", context.getString(R.string.warrantyReservationList_cancelReservation_hint));
        }
        args.putString("HINT", context.getString(R.string.carReservationList_cancelReservationHint));
        args.putString("POS_BUTTON", context.getString(R.string.confirm_modify));
        args.putString("NEG_BUTTON", context.getString(R.string.cancel_modify));
        args.putInt("POSITION", position);
        args.putInt("RESERVATION_ID", reservation.getId());
        CancelWarrantyReservationDialogFragment fragment = new CancelWarrantyReservationDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onAttachActivity(@NonNull Activity context) {
        // Only a parent fragment is checked, so if the dialog is shown straight from an activity
        // the listener stays null and the confirmed reason is dropped.
        if(getParentFragment() != null) {
            if(getParentFragment() instanceof OnReasonSubmittedListener) {
                this.listener = (OnReasonSubmittedListener) getParentFragment();
            }
        }
    }

    @Override
    protected void onInputConfirmed(String string) {
        if(listener == null) return;
        listener.onReasonSubmitted(position, reservationId, string);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading these back from the arguments lets them survive recreation; getArguments is
        // non-null when the dialog is built through newInstance.
        position = getArguments().getInt("POSITION");
        reservationId = getArguments().getInt("RESERVATION_ID");
    }

    public interface OnReasonSubmittedListener
    {
        void onReasonSubmitted(int position, int reservationId, String reason);
    }
}
