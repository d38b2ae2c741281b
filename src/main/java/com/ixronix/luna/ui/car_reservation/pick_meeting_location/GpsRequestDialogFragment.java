/*
 * Asks the user whether to use GPS and reports the answer as a boolean, tagged with a request
 * code, to a listener chosen on attach: the parent fragment if it implements GpsRequestListener,
 * otherwise the activity. The request code is stored in the arguments bundle and read back in
 * onCreate, so it survives re-creation.
 */
package com.ixronix.luna.ui.car_reservation.pick_meeting_location;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixronix.luna.base.BaseDialogFragment;

public class GpsRequestDialogFragment extends BaseDialogFragment {

    private int requestCode;
    private GpsRequestListener listener;

    public interface GpsRequestListener {
        void onGpsRequestResult(int requestCode, boolean isAllow);
    }

    public static GpsRequestDialogFragment newInstance(int requestCode, String message, String posButton, String negButton) {
        Bundle args = new Bundle();
        args.putInt("requestCode", requestCode);
        args.putString("MESSAGE", message);
        args.putString("POS_BUTTON", posButton);
        args.putString("NEG_BUTTON", negButton);

        GpsRequestDialogFragment fragment = new GpsRequestDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static GpsRequestDialogFragment newInstanceWithoutRequestCode(String message, String posButton, String negButton) {
        // -1 marks a dialog without a request code; the listener then receives -1.
        return newInstance(-1, message, posButton, negButton);
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // If neither parent fragment nor activity implements the listener, it stays null and both
        // answers are dropped.
        if (getParentFragment() instanceof GpsRequestListener) {
            listener = (GpsRequestListener) getParentFragment();
        } else if (activity instanceof GpsRequestListener) {
            listener = (GpsRequestListener) activity;
        }
    }

    @Override
    protected void onDialogDismissed(int which) {
        if (listener != null) {
            listener.onGpsRequestResult(requestCode, false);
        }
    }

    @Override
    protected void onDialogConfirmed(int which) {
        if (listener != null) {
            listener.onGpsRequestResult(requestCode, true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestCode = requireArguments().getInt("requestCode");
    }
}
