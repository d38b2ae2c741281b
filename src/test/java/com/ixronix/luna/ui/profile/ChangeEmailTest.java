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
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.data.model.response.User;
import com.ixronix.luna.ui.LaunchActivity;
import com.ixronix.luna.ui.login.AccountBackendRule;
import com.ixronix.luna.ui.profile.verify_email.EmailVerifyFailureDialogFragment;
import com.ixronix.luna.ui.profile.verify_email.VerifyEmailResultActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Set a new e-mail address from the profile (a malformed one gets the screen's message),
 * then open the verification link from the e-mail: the app's start routes it, an expired code gets
 * the screen's expired-code message, and after a resend from the profile the address is verified.
 * The mobile number is changed from the profile's field: the password check, a malformed number
 * refused, then the SMS code, and the new number is stored as verified.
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

        String failureCode = backend.server.verificationCode("amy@example.com");
        backend.server.expireCodes();
        VerifyEmailResultActivity expired = openLink(failureCode);
        await(() -> failureDialog(expired) != null);
        TextView failure = failureDialog(expired).getDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.verifyEmailResult_failure_message), failure.getText().toString());
        assertEquals("N", serverUser().getEmail_verify());

        click(current(activity).requireView(), R.id.edtEmail);
        await(() -> current(activity) instanceof InputEmailFragment);
        click(current(activity).requireView(), R.id.btnResend);
        await(() -> !backend.server.verificationCode("amy@example.com").equals(failureCode));
        openLink(backend.server.verificationCode("amy@example.com"));
        await(() -> "Y".equals(serverUser().getEmail_verify()));
    }

    @Test
    public void newMobileFromTheProfileIsStoredVerified() {
        backend.signedIn("0912001002", "secret123");
        ProfileActivity activity = backend.openProfile();
        click(current(activity).requireView(), R.id.edtMobile);
        await(() -> current(activity) instanceof VerifyPasswordFragment);
        type(current(activity).requireView(), R.id.edtPassword, "secret123");
        click(current(activity).requireView(), R.id.btnSend);
        await(() -> current(activity) instanceof InputMobileFragment);

        type(current(activity).requireView(), R.id.edtPhone1, "0812");
        type(current(activity).requireView(), R.id.edtPhone2, "001");
        type(current(activity).requireView(), R.id.edtPhone3, "003");
        click(current(activity).requireView(), R.id.btnSend);
        assertEquals(activity.getString(R.string.error_mobile_format), toastText());
        type(current(activity).requireView(), R.id.edtPhone1, "0912");
        click(current(activity).requireView(), R.id.btnSend);
        await(() -> current(activity) instanceof VerifyCodeFragment);

        type(current(activity).requireView(), R.id.edtCode, backend.server.verificationCode("0912001003"));
        click(current(activity).requireView(), R.id.btnSend);
        await(() -> current(activity) instanceof ProfileFragment && "Y".equals(serverUser().getMobile_verify()));
        assertEquals("0912001003", serverUser().getMobile());
    }

    /** Opens the e-mail's verification link as the app's start routes it. */
    private static VerifyEmailResultActivity openLink(String code) {
        String link = "https://www.app-host.example/verify?code=" + code;
        Dialog before = ShadowDialog.getLatestDialog();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != before || shadowOf(launch).peekNextStartedActivity() != null);
        Dialog playServices = ShadowDialog.getLatestDialog();
        if (playServices != before && playServices.isShowing()) {
            playServices.cancel();
        }
        await(() -> shadowOf(launch).peekNextStartedActivity() != null);
        Intent result = shadowOf(launch).getNextStartedActivity();
        assertEquals(VerifyEmailResultActivity.class.getName(), result.getComponent().getClassName());
        return Robolectric.buildActivity(VerifyEmailResultActivity.class, result).setup().get();
    }

    private static DialogFragment failureDialog(VerifyEmailResultActivity activity) {
        Fragment result = activity.getSupportFragmentManager().findFragmentById(R.id.verifyEmailResult_container);
        return (DialogFragment) result.getChildFragmentManager().findFragmentByTag(EmailVerifyFailureDialogFragment.class.getSimpleName());
    }

    private User serverUser() {
        return backend.repository.getUser().blockingFirst().getData().getData();
    }

    private static Fragment current(ProfileActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.profile_container);
    }
}
