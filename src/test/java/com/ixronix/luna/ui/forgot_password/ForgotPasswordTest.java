package com.ixronix.luna.ui.forgot_password;

import static com.ixronix.luna.ui.login.AccountBackendRule.await;
import static com.ixronix.luna.ui.login.AccountBackendRule.click;
import static com.ixronix.luna.ui.login.AccountBackendRule.toastText;
import static com.ixronix.luna.ui.login.AccountBackendRule.type;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.data.remote.AppApiManager;
import com.ixronix.luna.ui.login.AccountBackendRule;
import com.ixronix.luna.ui.login.LoginActivity;
import com.ixronix.luna.ui.profile.ChangePasswordFragment;
import com.ixronix.luna.ui.profile.VerifyCodeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Reset a forgotten password with the code the server sends to the mobile number; the new
 * password works and the old one no longer does. By e-mail, from the login screen, the code goes to
 * the account's address, and an address with no account gets the screen's message.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    @Rule
    public AccountBackendRule backend = new AccountBackendRule();

    @Test
    public void passwordIsResetWithTheMobileCode() {
        backend.server.addAccount("0912000301", "secret123");
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();

        type(current(activity).requireView(), R.id.edtAccount, "0912000301");
        click(current(activity).requireView(), R.id.btnSend);
        await(() -> current(activity) instanceof VerifyCodeFragment);

        type(current(activity).requireView(), R.id.edtCode, backend.server.verificationCode("0912000301"));
        click(current(activity).requireView(), R.id.btnSend);
        await(() -> current(activity) instanceof ChangePasswordFragment);

        type(current(activity).requireView(), R.id.edtPassword, "newpass456");
        type(current(activity).requireView(), R.id.edtPasswordConfirm, "newpass456");
        click(current(activity).requireView(), R.id.btnSend);
        await(activity::isFinishing);

        assertTrue(backend.passwordWorks("0912000301", "newpass456"));
        assertFalse(backend.passwordWorks("0912000301", "secret123"));
    }

    @Test
    public void resetCodeIsSentToTheEmailAddress() {
        backend.signedIn("0912000302", "secret123");
        AppApiManager.getInstance().updateEmail("amy@example.com").blockingFirst();
        backend.repository.clearAll();
        LoginActivity login = AccountBackendRule.openLogin();
        click(login.getSupportFragmentManager().findFragmentById(R.id.login_container).requireView(), R.id.btn_login_forgetPassword);
        Intent intent = shadowOf(login).getNextStartedActivityForResult().intent;
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class, intent).setup().get();

        type(current(activity).requireView(), R.id.edtAccount, "nobody@example.com");
        click(current(activity).requireView(), R.id.btnSend);
        String notFound = activity.getString(R.string.info_forget_send_error_user_not_found);
        await(() -> notFound.equals(toastText()));
        assertNull(backend.server.verificationCode("nobody@example.com"));

        type(current(activity).requireView(), R.id.edtAccount, "amy@example.com");
        click(current(activity).requireView(), R.id.btnSend);
        await(() -> current(activity) instanceof ForgotPasswordResultFragment);
        assertNotNull(backend.server.verificationCode("amy@example.com"));
    }

    private static Fragment current(ForgotPasswordActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.forgotPassword_container);
    }
}
