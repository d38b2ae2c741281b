package com.ixronix.luna.ui.profile;

import static com.ixronix.luna.ui.login.AccountBackendRule.await;
import static com.ixronix.luna.ui.login.AccountBackendRule.click;
import static com.ixronix.luna.ui.login.AccountBackendRule.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.data.remote.AppApiManager;
import com.ixronix.luna.ui.login.AccountBackendRule;
import com.ixronix.luna.ui.login.SignInServices;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * Link Facebook from the profile and unlink it again; a Google account already linked to
 * another member is refused with the screen's message.
 */
@RunWith(RobolectricTestRunner.class)
public class BindSocialTest {
    @Rule
    public AccountBackendRule backend = new AccountBackendRule();

    @Test
    public void linkAndUnlinkFacebookButNotAnotherMembersGoogle() throws Exception {
        backend.signedIn("0912000802", "secret123");
        AppApiManager.getInstance().bindSocialite("google", "g-802").blockingFirst();
        backend.repository.clearAll();
        backend.signedIn("0912000801", "secret123");
        ProfileActivity activity = backend.openProfile();
        click(current(activity).requireView(), R.id.edtSocial);
        await(() -> current(activity) instanceof BindSocialFragment);
        ToggleButton facebook = current(activity).requireView().findViewById(R.id.btnBindFB);

        facebook.performClick();
        IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, SignInServices.facebook(signIn.intent, "fb-801"));
        String linked = activity.getString(R.string.info_bind_facebook_ok);
        await(() -> linked.equals(toastText()));
        assertTrue(facebook.isChecked());
        assertEquals("fb-801", fbIdOnServer());

        click(current(activity).requireView(), R.id.btnBindGoogle);
        signIn = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, SignInServices.google("g-802"));
        String taken = activity.getString(R.string.error_google_id_registered);
        await(() -> taken.equals(toastText()));

        facebook.performClick();
        String unlinked = activity.getString(R.string.info_unbind_facebook_ok);
        await(() -> unlinked.equals(toastText()));
        assertFalse(facebook.isChecked());
        assertEquals("", fbIdOnServer());
    }

    private String fbIdOnServer() {
        return backend.repository.getUser().blockingFirst().getData().getData().getFb_id();
    }

    private static Fragment current(ProfileActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.profile_container);
    }
}
