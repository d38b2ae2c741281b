/*
 * Shows a bottom sheet with resend, delete and cancel options for a message. The constructor
 * builds the view and the dialog, show displays it, and the static dismissDialog closes it. Every
 * button and a swipe to hidden end in dismissDialog; resend and delete call the callback first.
 */
package com.garrivex.widget.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.garrivex.widget.R;

public class UnsentDialog {
    /**
     * Null until the sheet is first shown, because it is looked up in the show listener.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    public BottomSheetDialog dialog;
    /**
     * Static helper used by every close path; a null dialog is skipped, but the UnsentDialog
     * passed in must not be null.
     */
    public static void dismissDialog(UnsentDialog unsentDialog) {
        if (unsentDialog.dialog != null) {
            unsentDialog.dialog.dismiss();
        }
    }

    public UnsentDialog(Context context, final Callback callback) {
        View view = View.inflate(context, R.layout.dialog_unsent, null);
        // The callback runs before the dismiss, so it sees the dialog still showing.
        view.findViewById(R.id.dialog_unsent_resend_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onResend();
                dismissDialog(UnsentDialog.this);
            }
        });

        view.findViewById(R.id.dialog_unsent_delete_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onDelete();
                dismissDialog(UnsentDialog.this);
            }
        });

        view.findViewById(R.id.dialog_unsent_cancel_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog(UnsentDialog.this);
            }
        });

        dialog = new BottomSheetDialog(context);
        // When shown, the peek height is set to the content's measured height so all the options
        // are visible without dragging.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setPeekHeight(view.getHeight());
                bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        // Dragging the sheet down to hidden also dismisses the dialog.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            dismissDialog(UnsentDialog.this);
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                    }
                });
            }
        });
        dialog.setContentView(view);

        // Clears the background of the sheet container that holds the view. A missing or
        // non-ViewGroup parent throws, and that exception is caught and printed.
        try {
            (((ViewGroup) view.getParent())).setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The window background is made transparent as well, so only the inflated layout's own
        // background shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }


    public void show() {
        if (dialog != null) dialog.show();
    }

    public interface Callback {
        void onResend();

        void onDelete();
    }
}
