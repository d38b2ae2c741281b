package com.ixronix.luna.ui.maintenance_service;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixronix.luna.ui.AreasBackend;
import com.ixronix.luna.ui.LaunchActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** The travel screens' tests: a signed-in member starts the app from a push that LaunchActivity routes. */
public final class TravelStart {

    private TravelStart() {
    }

    /** Starts LaunchActivity with the push action and returns the intent of the screen it opens. */
    public static Intent push(String action) {
        Activity launch = Robolectric.buildActivity(LaunchActivity.class, new Intent(action)).setup().get();
        AreasBackend.await(() -> ShadowDialog.getLatestDialog() != null || shadowOf(launch).peekNextStartedActivity() != null);
        Dialog playServices = ShadowDialog.getLatestDialog();
        if (playServices != null && playServices.isShowing()) {
            playServices.cancel();
        }
        AreasBackend.await(() -> shadowOf(launch).peekNextStartedActivity() != null);
        return shadowOf(launch).getNextStartedActivity();
    }

    /** The message of the alert dialog shown last, or null. */
    public static String alertMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Runs the action and waits for a dialog other than the one shown before it. */
    public static void awaitNewAlert(Runnable action) {
        Dialog before = ShadowDialog.getLatestDialog();
        action.run();
        AreasBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before);
    }

    /** Taps the positive button of the alert dialog showing now. */
    public static void confirmAlert() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }
}
