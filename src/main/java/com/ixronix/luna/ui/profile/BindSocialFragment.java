/*
 * Lets the user link or unlink a Facebook and a Google account, with one toggle per provider.
 * Tapping a toggle either asks SocialBindPresenter to unbind that provider or starts that
 * provider's sign-in. The sign-in result returns through onActivityResult: request code 9002 goes
 * to the Google handler and every other code goes to the Facebook CallbackManager. The token is
 * then passed to presenter.bindSocialite. The bind and unbind callbacks set fbBound/googleBound
 * and the toggle to match the outcome, and refresh state on success. Arguments from newInstance
 * are read in onCreate and applied to the toggles in initViews.
 */
package com.ixronix.luna.ui.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.custom_view.CustomProgressBar;

import java.util.Arrays;

public class BindSocialFragment extends BaseFragment implements SocialBindView {

    @BindView(R.id.btnBindFB)
    ToggleButton btnBindFB;

    @BindView(R.id.btnBindGoogle)
    ToggleButton btnBindGoogle;

    @BindView(R.id.txtFacebook)
    TextView txtFacebook;

    @BindView(R.id.txtGoogle)
    TextView txtGoogle;

    @BindView(R.id.transparent_progressBar)
    CustomProgressBar transparentProgressBar;

    private SocialBindPresenter presenter;
    private Unbinder unbinder;

    private CallbackManager callbackManager;
    private GoogleSignInClient googleSignInClient;

    /**
     * Filled in onCreate from the fragment arguments. Each defaults to "" except signUpType, which
     * defaults to "NORMAL", so none is null when initViews switches on signUpType or calls
     * isEmpty.
     */
    private String signUpType, fbId, fbName, googleId, googleName;
    /**
     * Whether each provider is linked. The click handlers choose bind or unbind from these flags,
     * not from the toggle's checked state, because a ToggleButton has already flipped itself when
     * its click is delivered.
     */
    private boolean fbBound = false, googleBound = false;

    /**
     * These keys must match the ones read back in onCreate. Any of the strings may be null, since
     * onCreate substitutes defaults for missing or null values.
     */
    public static BindSocialFragment newInstance(String signUpType, String fbId, String fbName, String googleId, String googleName) {
        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putString("SIGN_UP_TYPE", signUpType);
        fragmentArgs.putString("FB_ID", fbId);
        fragmentArgs.putString("FB_NAME", fbName);
        fragmentArgs.putString("GOOGLE_ID", googleId);
        fragmentArgs.putString("GOOGLE_NAME", googleName);
        BindSocialFragment fragment = new BindSocialFragment();
        fragment.setArguments(fragmentArgs);
        return fragment;
    }

    /**
     * Runs only after a successful bind or unbind. It passes the presenter's user id to
     * trackProfileUpdate and has the presenter reload its events.
     */
    private void refreshBindState() {
        trackProfileUpdate(presenter.getUserId());
        presenter.loadEvents();
    }

    @Override
    public void showConfirmDialog(int title, int message) {

        super.showConfirmDialog(title, message);
    }

    /**
     * On success the provider is marked unlinked. On failure it is forced back to linked, which
     * also undoes the flip the toggle made when it was tapped.
     */
    @Override
    public void onFacebookUnbound(boolean isSuccess) {
        if (isSuccess) {
            showCautionToast(getString(R.string.info_unbind_facebook_ok));
            fbBound = false;
            btnBindFB.setChecked(false);
            refreshBindState();
        } else {
            showCautionToast(getString(R.string.info_unbind_facebook_no_ok));
            fbBound = true;
            btnBindFB.setChecked(true);
        }
    }

    @Override
    public void showToast(final String text, final int gravity) {

        super.showToast(text, gravity);
    }

    /*
    Handles the Google sign-in result delivered to onActivityResult.
     */
    public void handleGoogleSignInResult(Intent intent) {
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(intent);
        GoogleSignInAccount account;
        try {
            // getResult throws ApiException when sign-in did not succeed. The ID token exists
            // because initGoogleSignIn asked for it with requestIdToken, and it is sent under the
            // provider name "google".
            account = task.getResult(ApiException.class);
            String token = account.getIdToken();
            presenter.bindSocialite("google", token);
        } catch (ApiException e) {
            // A sign-in cancelled by the user ends silently; any other status code shows the token
            // error toast.
            if (e.getStatusCode() != GoogleSignInStatusCodes.SIGN_IN_CANCELLED)
                showCautionToast(getString(R.string.info_get_google_token_error));
        }
    }

    /**
     * Makes a new CallbackManager and registers the login callback on the LoginManager singleton.
     * Because onStart calls this, each start replaces the manager that onActivityResult forwards
     * Facebook results to.
     */
    public void initFacebookLogin() {
        callbackManager = CallbackManager.Factory.create();
        // Callback registration
        com.facebook.login.LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<com.facebook.login.LoginResult>() {

                    @Override
                    public void onSuccess(com.facebook.login.LoginResult loginResult) {
                        // We already have the access token so let's bind the socialite
                        presenter.bindSocialite("facebook", loginResult.getAccessToken().getToken());
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        showCautionToast(getString(R.string.info_get_facebook_token_error));
                    }
                });
    }

    @Override
    public void showLoading() {
        if (null != transparentLoadingPage) {
            if (transparentLoadingPage.getVisibility() != View.VISIBLE) {
                transparentLoadingPage.setVisibility(View.VISIBLE);
            }
        }
        setWindowTouchable(false);
    }

    /**
     * Requests an ID token for the server client id held in resources, so handleGoogleSignInResult
     * has a token to send, and asks for the email as well.
     */
    public void initGoogleSignIn() {
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.google_server_client_id))
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(getActivity(), options);
    }

    /**
     * On failure the message depends on isExisting: true shows error_google_id_registered, false
     * shows the generic failure text. Either way the toggle is reset to unlinked.
     */
    @Override
    public void onGoogleBound(boolean isSuccess, boolean isExisting) {
        if (isSuccess) {
            showCautionToast(getString(R.string.info_bind_google_ok));
            googleBound = true;
            btnBindGoogle.setChecked(true);
            refreshBindState();
        } else {
            showCautionToast((isExisting ? getString(R.string.error_google_id_registered) : getString(R.string.info_bind_facebook_no_ok)));
            googleBound = false;
            btnBindGoogle.setChecked(false);
        }
    }

    @Override
    protected void onAttachActivity(final Activity activity) {
        if (activity instanceof OnBindSocialListener) {
            OnBindSocialListener listener = (OnBindSocialListener) activity;
        }
    }

    @Override
    public void hideLoading() {
        if (null != transparentLoadingPage) {
            if (transparentLoadingPage.getVisibility() == View.VISIBLE) {
                transparentLoadingPage.setVisibility(View.GONE);
            }
        }
        setWindowTouchable(true);
    }

    /**
     * Mirror of onGoogleBound for Facebook. Success marks the provider linked and refreshes.
     * Failure shows error_fb_id_registered when isExisting is true, otherwise the generic text,
     * and unchecks the toggle.
     */
    @Override
    public void onFacebookBound(boolean isSuccess, boolean isExisting) {
        if (isSuccess) {
            showCautionToast(getString(R.string.info_bind_facebook_ok));
            fbBound = true;
            btnBindFB.setChecked(true);
            refreshBindState();
        } else {
            showCautionToast((isExisting ? getString(R.string.error_fb_id_registered) : getString(R.string.info_bind_facebook_no_ok)));
            fbBound = false;
            btnBindFB.setChecked(false);
        }
    }

    /**
     * Relies on the fields set in onCreate. For "NORMAL" each toggle is checked when its id is
     * non-empty; for example, a non-empty fbId and googleId "" leave Facebook checked and Google
     * unchecked. For "facebook" or "google" the sign-up provider's name is shown and its toggle is
     * made INVISIBLE, which keeps its space, while both flags stay false.
     */
    @Override
    protected void initViews(final View rootView, final Bundle savedInstanceState) {

        setHasOptionsMenu(true);
        setActionBarTitleRes(R.string.nav_bind_social_account);
        switch (signUpType) {
            case "NORMAL":
                if (fbId.isEmpty()) {
                    fbBound = false;
                    btnBindFB.setChecked(false);
                } else {
                    fbBound = true;
                    btnBindFB.setChecked(true);
                }
                if (googleId.isEmpty()) {
                    googleBound = false;
                    btnBindGoogle.setChecked(false);
                } else {
                    googleBound = true;
                    btnBindGoogle.setChecked(true);
                }
                break;
            case "facebook":
                txtFacebook.setText(fbName);
                btnBindFB.setVisibility(View.INVISIBLE);
                break;
            case "google":
                txtGoogle.setText(googleName);
                btnBindGoogle.setVisibility(View.INVISIBLE);
                break;
            default:
        }
    }

    /**
     * 9002 is the request code that onClickGoogle uses. Every other result, including Facebook's
     * login, is handed to the CallbackManager from onStart, which then calls the registered
     * FacebookCallback.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9002) {
            handleGoogleSignInResult(data);
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.btnBindFB)
    public void onClickFacebook() {
        // Unlinking goes straight to the presenter. Linking first runs Facebook login with the
        // email and public_profile read permissions, and its result comes back through
        // onActivityResult.
        if (fbBound) {
            presenter.unbindSocialite("facebook");
        } else {
            com.facebook.login.LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
        }
    }

    @OnClick(R.id.btnBindGoogle)
    public void onClickGoogle() {
        // Linking launches Google's sign-in activity with request code 9002, so onActivityResult
        // can route the result to handleGoogleSignInResult.
        if (googleBound) {
            presenter.unbindSocialite("google");
        } else {
            startActivityForResult(googleSignInClient.getSignInIntent(), 9002);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The presenter is built only if absent, with this fragment as its view. The newInstance
        // arguments are then copied into fields; Bundle.getString returns the given default when a
        // key is missing or maps to null.
        if (presenter == null) {
            presenter = new SocialBindPresenter(this, getActivity());
        }
        signUpType = fragmentArgs.getString("SIGN_UP_TYPE", "NORMAL");
        fbId = fragmentArgs.getString("FB_ID", "");
        fbName = fragmentArgs.getString("FB_NAME", "");
        googleId = fragmentArgs.getString("GOOGLE_ID", "");
        googleName = fragmentArgs.getString("GOOGLE_NAME", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(getLayoutResId(), container, false);
        // The Unbinder kept here is released in onDestroyView. Binding once per created view keeps
        // the two calls paired, and unbind throws if it is called twice.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().onBackPressed();
                return true;
            default:
                return false;
        }
    }

    /**
     * Both sign-in helpers are rebuilt on every start. onClickGoogle and onActivityResult use the
     * objects made here.
     */
    @Override
    public void onStart() {
        super.onStart();
        initGoogleSignIn();
        initFacebookLogin();
    }

    /**
     * Same pattern as onFacebookUnbound: success clears the flag and refreshes, and failure
     * restores the checked state.
     */
    @Override
    public void onGoogleUnbound(boolean isSuccess) {
        if (isSuccess) {
            showCautionToast(getString(R.string.info_unbind_google_ok));
            googleBound = false;
            btnBindGoogle.setChecked(false);
            refreshBindState();
        } else {
            showCautionToast(getString(R.string.info_unbind_google_no_ok));
            googleBound = true;
            btnBindGoogle.setChecked(true);
        }
    }

    public void showCautionToast(String message) {
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast,
                R.drawable.img_indicate_alert_caution, message,
                Toast.LENGTH_SHORT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_bind_social_account;
    }

    public interface OnBindSocialListener {

    }
}
