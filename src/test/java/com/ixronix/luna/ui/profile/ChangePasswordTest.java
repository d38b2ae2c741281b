package com.ixronix.luna.ui.profile;

import static com.ixronix.luna.ui.login.AccountBackendRule.await;
import static com.ixronix.luna.ui.login.AccountBackendRule.click;
import static com.ixronix.luna.ui.login.AccountBackendRule.type;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.ui.login.AccountBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Change the password from the profile: the current one is verified for a password token,
 * then the new one is set with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChangePasswordTest {
    @Rule
    public AccountBackendRule backend = new AccountBackendRule();

    @Test
    public void currentPasswordThenNewPassword() {
        backend.signedIn("0912000401", "secret123");
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        await(() -> current(activity) instanceof ProfileFragment);

        click(current(activity).requireView(), R.id.edtPassword);
        await(() -> current(activity) instanceof VerifyPasswordFragment);
        type(current(activity).requireView(), R.id.edtPassword, "secret123");
        click(current(activity).requireView(), R.id.btnSend);
        await(() -> current(activity) instanceof ChangePasswordFragment);

        type(current(activity).requireView(), R.id.edtPassword, "newpass456");
        type(current(activity).requireView(), R.id.edtPasswordConfirm, "newpass456");
        click(current(activity).requireView(), R.id.btnSend);
        await(() -> current(activity) instanceof ProfileFragment);

        assertTrue(backend.passwordWorks("0912000401", "newpass456"));
        assertFalse(backend.passwordWorks("0912000401", "secret123"));
    }

    private static Fragment current(ProfileActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.profile_container);
    }
}
