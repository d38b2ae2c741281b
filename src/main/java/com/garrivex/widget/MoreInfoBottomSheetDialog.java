/*
 * Builds a bottom-sheet menu from one inflated layout with nine text entries and passes each tap
 * to the matching Callback method before closing the sheet. The constructor wires the views, the
 * dialog and the click handlers. show() opens the dialog, and each time it appears onDialogShow
 * takes the sheet's BottomSheetBehavior, sets its peek height from the content view and closes the
 * dialog when the sheet is swiped to hidden. Every entry handler and the hidden-state callback end
 * in dismissDialog().
 */
package com.garrivex.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class MoreInfoBottomSheetDialog {
    public interface Callback {
        void onGalleryClicked();

        void onCameraClicked();

        void onAttachmentClicked();

        void onStickerClicked();

        void onVoiceClicked();

        void onLocationClicked();

        void onVideoClicked();

        void onFilmClicked();

        void onCallClicked();
    }

    /**
     * Created once in the constructor, so show and dismissDialog find it null only if a caller has
     * cleared this public field.
     */
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Stays null until the dialog is first shown, because it is only looked up inside the show
     * listener.
     */
    public BottomSheetBehavior bottomSheetBehavior;

    public TextView txtGallery;
    public TextView txtCamera;
    public TextView txtAttachment;
    public TextView txtSticker;
    public TextView txtVoice;
    public TextView txtLocation;
    public TextView txtVideo;
    public TextView txtFilm;
    public TextView txtCall;

    /**
     * Each click lambda captures callback, so it must not be null when any entry is tapped. Every
     * entry id must exist in the inflated layout, or setOnClickListener is called on a null view.
     */
    public MoreInfoBottomSheetDialog(Context context, Callback callback) {
        View view = View.inflate(context, R.layout.bottom_sheet_dialog_more_info, null);

        view.findViewById(R.id.viewTitle);
        txtGallery = view.findViewById(R.id.txtGallery);
        txtCamera = view.findViewById(R.id.txtCamera);
        txtAttachment = view.findViewById(R.id.txtAttachment);
        txtSticker = view.findViewById(R.id.txtSticker);
        txtVoice = view.findViewById(R.id.txtVoice);
        txtLocation = view.findViewById(R.id.txtLocation);
        txtVideo = view.findViewById(R.id.txtVideo);
        txtFilm = view.findViewById(R.id.txtFilm);
        txtCall = view.findViewById(R.id.txtCall);

        bottomSheetDialog = new BottomSheetDialog(context);

        // Runs on every show, so the behavior and peek height are read again each time the sheet
        // opens.
        bottomSheetDialog.setOnShowListener(dialog -> onDialogShow(view, dialog));
        bottomSheetDialog.setContentView(view);
        // Makes the window draw no background of its own, so only the inflated layout is visible.
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        txtGallery.setOnClickListener(v -> onGalleryClick(callback, v));
        txtCamera.setOnClickListener(v -> onCameraClick(callback, v));
        txtAttachment.setOnClickListener(v -> onAttachmentClick(callback, v));
        txtSticker.setOnClickListener(v -> onStickerClick(callback, v));
        txtVoice.setOnClickListener(v -> onVoiceClick(callback, v));
        txtLocation.setOnClickListener(v -> onLocationClick(callback, v));
        txtVideo.setOnClickListener(v -> onVideoClick(callback, v));
        txtFilm.setOnClickListener(v -> onFilmClick(callback, v));
        txtCall.setOnClickListener(v -> onCallClick(callback, v));
    }

    private void onDialogShow(View view, DialogInterface dialogInterface) {
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;

        // design_bottom_sheet is the Material library's container that holds the content view, and
        // BottomSheetBehavior.from needs that container rather than the content view itself.
        FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // Setting the peek height to the content view's height makes the collapsed state show the
        // whole menu.
        bottomSheetBehavior.setPeekHeight(view.getHeight());
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Links the hidden state to dismissal, so a sheet swiped away also closes the
                // dialog.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismissDialog();
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * Each entry handler reports the tap first and then dismisses, so the callback runs while the
     * dialog is still showing.
     */
    private void onGalleryClick(Callback callback, View v) {
        callback.onGalleryClicked();
        dismissDialog();
    }

    private void onCameraClick(Callback callback, View v) {
        callback.onCameraClicked();
        dismissDialog();
    }

    private void onAttachmentClick(Callback callback, View view) {
        callback.onAttachmentClicked();
        dismissDialog();
    }

    private void onStickerClick(Callback callback, View view) {
        callback.onStickerClicked();
        dismissDialog();
    }

    private void onVoiceClick(Callback callback, View view) {
        callback.onVoiceClicked();
        dismissDialog();
    }

    private void onLocationClick(Callback callback, View view) {
        callback.onLocationClicked();
        dismissDialog();
    }

    private void onVideoClick(Callback callback, View view) {
        callback.onVideoClicked();
        dismissDialog();
    }

    private void onFilmClick(Callback callback, View view) {
        callback.onFilmClicked();
        dismissDialog();
    }

    private void onCallClick(Callback callback, View view) {
        callback.onCallClicked();
        dismissDialog();
    }

    /**
     * Public so the host can also close the sheet. It is the single exit path used by every entry
     * tap and by the hidden-state callback.
     */
    public final void dismissDialog() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
    }

    /**
     * Opening the dialog fires the show listener, which is where bottomSheetBehavior gets set.
     */
    public void show() {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.show();
        }
    }
}
