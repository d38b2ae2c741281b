package com.ixronix.luna.ui.login;

import static com.ixronix.luna.ui.login.AccountBackendRule.await;
import static com.ixronix.luna.ui.login.AccountBackendRule.click;
import static com.ixronix.luna.ui.login.AccountBackendRule.toastText;
import static com.ixronix.luna.ui.login.AccountBackendRule.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.ui.login.sign_up.RegisterFragment;
import com.ixronix.luna.ui.login.sign_up.RegisterResultFragment;
import com.ixronix.luna.ui.profile.InputMobileFragment;
import com.ixronix.luna.ui.profile.VerifyCodeFragment;
import com.ixronix.luna.ui.webview.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * Register with a mobile number and password, or with Apple and then a mobile number; the SMS
 * code the server sent is typed in, the account is created and signed in, and the result page shows.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    @Rule
    public AccountBackendRule backend = new AccountBackendRule();

    @Test
    public void mobileSignUpWithTheSmsCode() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        await(() -> current(activity) instanceof LoginFragment);
        click(current(activity).requireView(), R.id.btn_login_register);
        await(() -> current(activity) instanceof RegisterFragment);

        type(current(activity).requireView(), R.id.et_register_phone, "0912000201");
        type(current(activity).requireView(), R.id.et_register_password, "secret123");
        click(current(activity).requireView(), R.id.btn_register_validatePhone);
        await(() -> current(activity) instanceof VerifyCodeFragment);

        String code = backend.server.verificationCode("0912000201");
        assertNotNull(code);
        type(current(activity).requireView(), R.id.edtCode, code);
        click(current(activity).requireView(), R.id.btnSend);
        await(() -> current(activity) instanceof RegisterResultFragment);

        assertTrue(backend.repository.isLoggedIn());
        assertTrue(backend.passwordWorks("0912000201", "secret123"));
    }

    @Test
    public void appleSignUpWithTheMobileCode() {
        LoginActivity activity = AccountBackendRule.openLogin();
        click(current(activity).requireView(), R.id.btn_login_register);
        await(() -> current(activity) instanceof RegisterFragment);

        click(current(activity).requireView(), R.id.ib_register_apple);
        IntentForResult apple = shadowOf(activity).getNextStartedActivityForResult();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, apple.intent).setup().get();
        SignInServices.apple(page, "apple-701");
        assertTrue(page.isFinishing());
        shadowOf(activity).receiveResult(apple.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        await(() -> current(activity) instanceof InputMobileFragment);

        type(current(activity).requireView(), R.id.edtPhone1, "0812");
        type(current(activity).requireView(), R.id.edtPhone2, "000");
        type(current(activity).requireView(), R.id.edtPhone3, "701");
        click(current(activity).requireView(), R.id.btnSend);
        assertEquals(activity.getString(R.string.error_mobile_format), toastText());
        type(current(activity).requireView(), R.id.edtPhone1, "0912");
        click(current(activity).requireView(), R.id.btnSend);
        await(() -> current(activity) instanceof VerifyCodeFragment);

        type(current(activity).requireView(), R.id.edtCode, backend.server.verificationCode("0912000701"));
        click(current(activity).requireView(), R.id.btnSend);
        await(() -> current(activity) instanceof RegisterResultFragment && backend.repository.isLoggedIn());
        assertEquals("0912000701", backend.repository.getCurrentUser().getMobile());
        assertEquals("apple", backend.repository.getCurrentUser().getSign_up_type());
    }

    private static Fragment current(LoginActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.login_container);
    }
}
