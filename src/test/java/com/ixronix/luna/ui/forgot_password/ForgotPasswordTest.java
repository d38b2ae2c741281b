package com.ixronix.luna.ui.forgot_password;

import static com.ixronix.luna.ui.login.AccountBackendRule.await;
import static com.ixronix.luna.ui.login.AccountBackendRule.click;
import static com.ixronix.luna.ui.login.AccountBackendRule.type;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.ui.login.AccountBackendRule;
import com.ixronix.luna.ui.profile.ChangePasswordFragment;
import com.ixronix.luna.ui.profile.VerifyCodeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 18: reset a forgotten password with the code the server sends to the mobile number; the new
 * password works and the old one no longer does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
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

    private static Fragment current(ForgotPasswordActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.forgotPassword_container);
    }
}
