package com.ixronix.luna.ui.profile;

import static com.ixronix.luna.ui.login.AccountBackendRule.await;
import static com.ixronix.luna.ui.login.AccountBackendRule.click;
import static com.ixronix.luna.ui.login.AccountBackendRule.toastText;
import static com.ixronix.luna.ui.login.AccountBackendRule.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.ui.LaunchActivity;
import com.ixronix.luna.ui.login.AccountBackendRule;
import com.ixronix.luna.ui.profile.verify_email.VerifyEmailResultActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 20: set a new e-mail address from the profile (a malformed one gets the screen's message),
 * then open the verification link from the e-mail: the app's start routes it and the address is
 * verified.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeEmailTest {
    @Rule
    public AccountBackendRule backend = new AccountBackendRule();

    @Test
    public void newAddressIsVerifiedThroughTheLink() {
        backend.signedIn("0912001001", "secret123");
        ProfileActivity activity = backend.openProfile();
        click(current(activity).requireView(), R.id.edtEmail);
        await(() -> current(activity) instanceof InputEmailFragment);

        type(current(activity).requireView(), R.id.edtEmail, "amy@");
        click(current(activity).requireView(), R.id.btnSend);
        assertEquals(activity.getString(R.string.error_email_format), toastText());
        type(current(activity).requireView(), R.id.edtEmail, "amy@example.com");
        click(current(activity).requireView(), R.id.btnSend);
        await(() -> current(activity) instanceof ProfileFragment);
        assertEquals("amy@example.com", serverUser().getEmail());
        assertEquals("N", serverUser().getEmail_verify());

        String link = "https://www.app-host.example/verify?code=" + backend.server.verificationCode("amy@example.com");
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null || shadowOf(launch).peekNextStartedActivity() != null);
        Dialog playServices = ShadowDialog.getLatestDialog();
        if (playServices != null && playServices.isShowing()) {
            playServices.cancel();
        }
        await(() -> shadowOf(launch).peekNextStartedActivity() != null);
        Intent result = shadowOf(launch).getNextStartedActivity();
        assertEquals(VerifyEmailResultActivity.class.getName(), result.getComponent().getClassName());
        Robolectric.buildActivity(VerifyEmailResultActivity.class, result).setup();
        await(() -> "Y".equals(serverUser().getEmail_verify()));
    }

    private User serverUser() {
        return backend.repository.getUser().blockingFirst().getData().getData();
    }

    private static Fragment current(ProfileActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.profile_container);
    }
}
