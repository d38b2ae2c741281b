package com.ixronix.luna.ui.login.sign_up;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.databinding.FragmentRegisterBinding;
import com.ixronix.luna.ui.login.AuthCallbacks;
import com.ixronix.luna.ui.webview.WebViewActivity;
import com.ixronix.luna.util.ToastUtils;

import java.util.Arrays;

/**
 * Sign-up with a mobile number and password (and an optional recommender), or with Facebook,
 * Google or Apple. The next steps are the host's: code verification, or mobile input for a social
 * account that has no mobile token yet.
 */
public class RegisterFragment extends BaseFragment implements SignUpView {

    public static final Factory factory = new Factory();

    private FragmentRegisterBinding binding;
    private SignUpPresenter presenter;
    private RegisterNavigationListener listener;
    private CallbackManager callbackManager;
    private GoogleSignInClient googleClient;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_register;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) presenter = new SignUpPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRegisterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        binding.etRegisterPhone.setText(fragmentArgs.getString("ARG_ACCOUNT", ""));
        binding.etRegisterPassword.setText(fragmentArgs.getString("ARG_PASSWORD", ""));
        binding.etRegisterRecommender.setVisibility(fragmentArgs.getBoolean("ARG_RECOMMENDER_ENABLED") ? View.VISIBLE : View.GONE);

        binding.btnRegisterClose.setOnClickListener(v -> {
            if (listener != null) listener.onCancel();
        });
        binding.btnRegisterLogin.setOnClickListener(v -> {
            if (listener != null) listener.openLogin();
        });
        binding.btnRegisterValidatePhone.setOnClickListener(v -> presenter.registerWithMobile(
                binding.etRegisterPhone.getText().toString(),
                binding.etRegisterPassword.getText().toString(),
                binding.etRegisterRecommender.getText().toString()));
        binding.ibRegisterFacebook.setOnClickListener(v ->
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile")));
        binding.ibRegisterGoogle.setOnClickListener(v -> startActivityForResult(googleClient.getSignInIntent(), 9002));
        binding.ibRegisterApple.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("ROUTE", "FROM_APPLE_LOGIN");
            startActivityForResult(intent, 0);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.google_server_client_id))
                .requestEmail()
                .build();
        googleClient = GoogleSignIn.getClient(requireActivity(), options);
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                presenter.signUpWithFacebook(loginResult.getAccessToken().getToken());
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                showErrorToast(error.getLocalizedMessage(), null);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                presenter.signUpWithApple(data.getStringExtra("APPLE_LOGIN_CODE"));
            }
        } else if (requestCode == 9002) {
            try {
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                presenter.signUpWithGoogle(account.getIdToken());
            } catch (ApiException e) {
                if (e.getStatusCode() != 12501) showErrorToast(null, R.string.btn_google_login_error);
            }
        } else if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        if (activity instanceof RegisterNavigationListener) listener = (RegisterNavigationListener) activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        if (presenter != null && presenter.isViewAttached()) presenter.detach();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        if (transparentLoadingPage != null) transparentLoadingPage.setVisibility(View.VISIBLE);
        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        if (transparentLoadingPage != null) transparentLoadingPage.setVisibility(View.GONE);
        setWindowTouchable(true);
    }

    /**
     * The host takes the password in the second place and the recommender in the third, as it
     * hands them on to the code step.
     */
    @Override
    public void navigateToVerify(String phoneNumber, String password) {
        if (listener != null) {
            listener.onSocialAccount(phoneNumber, password, binding.etRegisterRecommender.getText().toString(), null, null);
        }
    }

    @Override
    public void showErrorToast(String message, Integer messageRes) {
        String text = message != null ? message : messageRes != null ? getString(messageRes) : "";
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution, text, Toast.LENGTH_SHORT);
    }

    /**
     * The social account has no mobile number yet: the host asks for one.
     */
    @Override
    public void onThirdPartyTokenRequired(String type, String uid) {
        if (listener != null) listener.onSocialAccount(null, null, null, type, uid);
    }

    /**
     * The social account signed in: the host leaves the sign-up flow.
     */
    @Override
    public void onRegisterSuccess() {
        if (listener != null) listener.onRetry();
    }

    public interface RegisterNavigationListener extends AuthCallbacks {
        void openLogin();
    }

    public static final class Factory {

        private Factory() {
        }

        public RegisterFragment create(String account, String password, boolean recommenderEnabled) {
            Bundle args = new Bundle();
            args.putString("ARG_ACCOUNT", account);
            args.putString("ARG_PASSWORD", password);
            args.putBoolean("ARG_RECOMMENDER_ENABLED", recommenderEnabled);
            RegisterFragment fragment = new RegisterFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
