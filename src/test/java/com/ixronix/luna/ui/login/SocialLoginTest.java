package com.ixronix.luna.ui.login;

import static com.ixronix.luna.ui.login.AccountBackendRule.await;
import static com.ixronix.luna.ui.login.AccountBackendRule.click;
import static com.ixronix.luna.ui.login.AccountBackendRule.openLogin;
import static com.ixronix.luna.ui.login.AccountBackendRule.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Status;
import com.ixronix.luna.R;
import com.ixronix.luna.data.remote.AppApiManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * A guest sent to login from the main screen signs in with Facebook, and another time with Google, each
 * into the account that social id is linked to; a failed Google sign-in shows the screen's message.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest {
    @Rule
    public AccountBackendRule backend = new AccountBackendRule();

    @Test
    public void facebookAndGoogleSignInToTheirLinkedAccounts() throws Exception {
        linked("0912000601", "facebook", "fb-601");
        linked("0912000602", "google", "g-602");

        LoginActivity login = openLogin();
        IntentForResult facebook = signInWith(login, R.id.ib_login_facebook);
        assertEquals(FacebookActivity.class.getName(), facebook.intent.getComponent().getClassName());
        shadowOf(login).receiveResult(facebook.intent, Activity.RESULT_OK, SignInServices.facebook(facebook.intent, "fb-601"));
        await(() -> backend.repository.getCurrentUser() != null);
        assertEquals("0912000601", backend.repository.getCurrentUser().getMobile());
        backend.repository.clearAll();

        login = openLogin();
        IntentForResult google = signInWith(login, R.id.ib_login_google);
        assertEquals(SignInHubActivity.class.getName(), google.intent.getComponent().getClassName());
        shadowOf(login).receiveResult(google.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInStatus", Status.RESULT_INTERNAL_ERROR));
        assertEquals(login.getString(R.string.btn_google_login_error), toastText());
        assertFalse(backend.repository.isLoggedIn());

        google = signInWith(login, R.id.ib_login_google);
        shadowOf(login).receiveResult(google.intent, Activity.RESULT_OK, SignInServices.google("g-602"));
        await(() -> backend.repository.getCurrentUser() != null);
        assertEquals("0912000602", backend.repository.getCurrentUser().getMobile());
    }

    /** An account whose owner linked this social id from the profile, then logged out. */
    private void linked(String mobile, String provider, String socialId) {
        backend.signedIn(mobile, "secret123");
        AppApiManager.getInstance().bindSocialite(provider, socialId).blockingFirst();
        backend.repository.clearAll();
    }

    private static IntentForResult signInWith(LoginActivity login, int button) {
        View form = login.getSupportFragmentManager().findFragmentById(R.id.login_container).requireView();
        click(form, button);
        return shadowOf(login).getNextStartedActivityForResult();
    }
}
