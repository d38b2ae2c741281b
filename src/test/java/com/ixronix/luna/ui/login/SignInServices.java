package com.ixronix.luna.ui.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.webkit.WebView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.ixronix.luna.R;

import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;

/**
 * The sign-in services' side of the social sign-ins, as a test plays it: what Facebook's and Google's sign-in
 * activities hand back to the screen that started them, and the redirect with which Apple's sign-in page answers.
 * Their tokens and codes name the social account, as the replacement backend reads them.
 */
public final class SignInServices {

    private SignInServices() {
    }

    /** FacebookActivity's answer to the request in the intent that started it: signed in with this token. */
    public static Intent facebook(Intent started, String token) throws Exception {
        Parcelable request = started.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(), token,
                Arrays.asList("email", "public_profile"), null, null, AccessTokenSource.WEB_VIEW,
                new Date(System.currentTimeMillis() + 3_600_000), new Date(), null);
        Class<?> requestClass = Class.forName("com.facebook.login.LoginClient$Request");
        Object result = ReflectionHelpers.callStaticMethod(Class.forName("com.facebook.login.LoginClient$Result"),
                "createTokenResult", ClassParameter.from(requestClass, request),
                ClassParameter.from(AccessToken.class, accessToken));
        return new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) result);
    }

    /** SignInHubActivity's answer: signed in, with this ID token. */
    public static Intent google(String idToken) {
        GoogleSignInAccount account = GoogleSignInAccount.zab(idToken, idToken, null, null, null, null, null,
                System.currentTimeMillis() / 1000 + 3600, idToken, new HashSet<>(Collections.emptyList()));
        return new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }

    /** Apple's sign-in page, opened in this WebViewActivity, sends the browser to its redirect address with a code. */
    public static void apple(Activity webViewActivity, String code) {
        WebView webView = webViewActivity.findViewById(R.id.wv_webview);
        String redirect = webViewActivity.getString(R.string.apple_sign_in_redirect_url) + "?code=" + code;
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, redirect);
    }
}
