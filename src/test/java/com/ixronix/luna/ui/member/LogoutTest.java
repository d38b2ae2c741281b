package com.ixronix.luna.ui.member;

import static com.ixronix.luna.ui.login.AccountBackendRule.await;
import static com.ixronix.luna.ui.login.AccountBackendRule.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.garrivex.sdk.IMKit;
import com.ixronix.imkit.IMKitHelper;
import com.ixronix.luna.R;
import com.ixronix.luna.ui.login.AccountBackendRule;
import com.ixronix.luna.ui.login.LoginActivity;
import com.ixronix.luna.ui.profile.ConfirmLogoutDialogFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Log out from the member centre after confirming; the server ends the session, the stored
 * login goes and the login screen opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogoutTest {
    @Rule
    public AccountBackendRule backend = new AccountBackendRule();

    @Test
    public void confirmedLogoutEndsTheSession() throws Exception {
        backend.signedIn("0912000501", "secret123");
        // The chat SDK set up as the app's start sets it up, pointed at this machine; its main-thread
        // Realm may still be an earlier test's.
        IMKit.instance().mainRealm = null;
        IMKitHelper.init(RuntimeEnvironment.getApplication());
        IMKit.instance().setUrl(backend.server.baseUrl());
        String accessToken = backend.repository.getAccessToken();
        MemberActivity activity = Robolectric.buildActivity(MemberActivity.class).setup().get();
        Fragment member = activity.getSupportFragmentManager().findFragmentById(R.id.member_container);

        click(member.requireView(), R.id.btn_member_signOut);
        DialogFragment dialog = (DialogFragment) member.getChildFragmentManager()
                .findFragmentByTag(ConfirmLogoutDialogFragment.class.getSimpleName());
        click(dialog.requireView(), R.id.btn_logoutConfirmation_logout);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(backend.repository.isLoggedIn());
        assertEquals(401, statusWith(accessToken));
    }

    /** The server's status for the user's own data asked with this access token. */
    private int statusWith(String accessToken) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.server.baseUrl() + "v1/web/user").openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + accessToken);
        return connection.getResponseCode();
    }
}
