package com.ixronix.luna.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.ixronix.luna.ui.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start opens the main hub for a guest, whose home loads the guest's garage and stays open (a member's
 * garage asked without a token would send the guest to Login).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        HubBackend.get();
    }

    @Test
    public void guestStartOpensTheMainHub() throws Exception {
        Activity launch = Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        HubBackend.pump(() -> ShadowDialog.getLatestDialog() != null || shadowOf(launch).peekNextStartedActivity() != null);
        Dialog playServices = ShadowDialog.getLatestDialog();
        if (playServices != null && playServices.isShowing()) {
            playServices.cancel();
        }
        HubBackend.pump(() -> shadowOf(launch).peekNextStartedActivity() != null);

        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        HubBackend.pump(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent started = shadowOf(main).getNextStartedActivity();
        String login = LoginActivity.class.getName();
        assertNotEquals(login, started == null ? null : started.getComponent().getClassName());
        assertFalse(main.isFinishing());
    }
}
