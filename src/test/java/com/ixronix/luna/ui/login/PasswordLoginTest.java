package com.ixronix.luna.ui.login;

import static com.ixronix.luna.ui.login.AccountBackendRule.await;
import static com.ixronix.luna.ui.login.AccountBackendRule.click;
import static com.ixronix.luna.ui.login.AccountBackendRule.toastText;
import static com.ixronix.luna.ui.login.AccountBackendRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ixronix.luna.R;
import com.ixronix.luna.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Log in with mobile number and password on the login screen; the server's wrong-password
 * answer shows the screen's message, the right password signs in and leaves for the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {
    @Rule
    public AccountBackendRule backend = new AccountBackendRule();

    @Test
    public void wrongPasswordIsRefusedAndTheRightOneSignsIn() {
        backend.server.addAccount("0912000101", "secret123");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.login_container) instanceof LoginFragment);
        View form = activity.getSupportFragmentManager().findFragmentById(R.id.login_container).requireView();

        type(form, R.id.et_login_account, "0912000101");
        type(form, R.id.et_login_password, "wrong1234");
        click(form, R.id.btn_login_submit);
        String refused = activity.getString(R.string.error_email_sign_in);
        await(() -> refused.equals(toastText()));
        assertFalse(backend.repository.isLoggedIn());

        type(form, R.id.et_login_password, "secret123");
        click(form, R.id.btn_login_submit);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(backend.repository.isLoggedIn());
    }
}
