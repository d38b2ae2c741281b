package com.ixronix.luna.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** The market tests' start: a signed-in member taps a market push, which LaunchActivity routes. */
public final class MarketLaunch {

    private MarketLaunch() {
    }

    /** The intent LaunchActivity starts for a tapped push of this action with these extras (name, value, ...). */
    public static Intent push(String action, String... extras) throws Exception {
        Intent tapped = new Intent(action);
        for (int i = 0; i < extras.length; i += 2) {
            tapped.putExtra(extras[i], extras[i + 1]);
        }
        Activity launch = Robolectric.buildActivity(LaunchActivity.class, tapped).setup().get();
        AreasBackend.await(() -> ShadowDialog.getLatestDialog() != null || shadowOf(launch).peekNextStartedActivity() != null);
        Dialog playServices = ShadowDialog.getLatestDialog();
        if (playServices != null && playServices.isShowing()) {
            playServices.cancel();
        }
        AreasBackend.await(() -> shadowOf(launch).peekNextStartedActivity() != null);
        return shadowOf(launch).getNextStartedActivity();
    }
}
