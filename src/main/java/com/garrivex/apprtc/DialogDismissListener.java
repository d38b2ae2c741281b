package com.garrivex.apprtc;

import android.content.DialogInterface;

/**
 * Button of the call error dialog: closes the dialog and ends the call.
 */
public class DialogDismissListener implements DialogInterface.OnClickListener {
    private final IMCallActivity activity;

    public DialogDismissListener(IMCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        IMCallActivity.finishCall(activity);
    }
}
