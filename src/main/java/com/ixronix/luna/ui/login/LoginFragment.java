/*
 * Shows the login form and starts each login method: account and password, Facebook, Google, and
 * an Apple web flow. Every method ends in a call on LoginPresenter. The presenter answers through
 * the LoginView callbacks here, which pass navigation to the hosting activity through
 * LoginListener. A separate ForgotPasswordPresenter sends an email code when a first-time login is
 * reported. The Google client and Facebook callback are rebuilt in every onStart, and
 * onActivityResult sorts the returns from the three external flows by request code.
 */
package com.ixronix.luna.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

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
import com.google.android.gms.tasks.Task;
import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.ui.forgot_password.ForgotPasswordPresenter;
import com.ixronix.luna.ui.forgot_password.ForgotPasswordView;
import com.ixronix.luna.ui.webview.WebViewActivity;
import com.ixronix.luna.util.EmailValidator;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.UiUtils;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Pattern;

import java.util.Arrays;
import java.util.List;

public class LoginFragment extends BaseFragment implements LoginView, ForgotPasswordView {

    @BindView(R.id.btn_login_close)
    ImageButton btnClose;
    @BindView(R.id.btn_login_submit)
    Button btnSubmit;
    @BindView(R.id.et_login_account)
    EditText etAccount;
    /**
     * Checked only after submit passes the account check. The pattern needs at least one letter
     * and one digit, allows only letters, digits and ~!@#$%^&*()_+, and takes 8 to 20 characters
     * in all. abc12345 passes, abcdefgh fails for lack of a digit, and abc 1234 fails on the
     * space.
     */
    @BindView(R.id.et_login_password)
    @Order(0)
    @NotEmpty(messageResId = R.string.error_password_format)
    @Pattern(regex = "(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d\\~\\!\\@\\#\\$\\%\\^\\&\\*\\(\\)\\_\\+]{8,20}", messageResId = R.string.error_password_format)
    EditText etPassword;
    @BindView(R.id.ib_login_apple)
    ImageButton btnApple;
    @BindView(R.id.btn_login_register)
    Button btnRegister;
    @BindView(R.id.btn_login_forgetPassword)
    Button btnForgetPassword;
    @BindView(R.id.ib_login_facebook)
    ImageButton btnFacebook;
    @BindView(R.id.ib_login_google)
    ImageButton btnGoogle;

    private LoginPresenter presenter;
    private ForgotPasswordPresenter forgotPasswordPresenter;
    private Unbinder unbinder;
    private LoginListener listener;
    private Validator validator;
    /**
     * Prefilled texts taken from the arguments; they are empty when newInstance received null.
     */
    private String savedAccount, savedPassword;
    /**
     * Both this and googleClient are recreated in every onStart; onActivityResult's default case
     * relies on callbackManager already existing.
     */
    private CallbackManager callbackManager;
    private GoogleSignInClient googleClient;
    /**
     * Current text lengths of the two fields, kept by the text-changed handlers so submit is
     * enabled only when both are non-zero.
     */
    private int accountLength = 0;
    private int passwordLength = 0;


    /**
     * A null account or password is stored as null here and read back as an empty string in
     * onCreate.
     */
    public static LoginFragment newInstance(String account, String password) {
        Bundle args = new Bundle();
        args.putString("ARG_ACCOUNT", account);
        args.putString("ARG_PASSWORD", password);
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_login;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // ButterKnife.bind fills the @BindView fields and hooks the click and text handlers on the
        // inflated view; the Unbinder it returns is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Restores the texts passed to newInstance. The validator is built after the password
        // field is bound, because it works on that annotated field.
        etAccount.setText(savedAccount);
        etPassword.setText(savedPassword);
        initValidator();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and removes the listeners so none outlive the view.
        unbinder.unbind();
    }

    public void registerFacebookCallback() {
        // Creates a new CallbackManager each time and registers it with the shared LoginManager;
        // Facebook results then reach it through onActivityResult's default case.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The access token goes to the presenter; a cancel is ignored and an error becomes
                // a toast.
                String token = loginResult.getAccessToken().getToken();
                presenter.loginWithFacebook(token);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {
                showVerificationError(error.getLocalizedMessage());
            }
        });
    }

    @Override
    public void showConfirmDialog(int title, int content) {
        super.showConfirmDialog(title, content);
    }

    @Override
    public void hideLoading() {
        // Same overlay toggle as the activity, but here touches on the window are blocked while it
        // shows and re-enabled when it hides.
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() == View.VISIBLE)
            transparentLoadingPage.setVisibility(View.GONE);
        setWindowTouchable(true);
    }

    @Override
    public void showLoading() {
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() != View.VISIBLE)
            transparentLoadingPage.setVisibility(View.VISIBLE);
        setWindowTouchable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // getString with a default turns a missing or null argument into an empty string.
        savedAccount = fragmentArgs.getString("ARG_ACCOUNT", "");
        savedPassword = fragmentArgs.getString("ARG_PASSWORD", "");
        // Presenters are created once per fragment instance and detached in onDestroy.
        if (presenter == null) {
            presenter = new LoginPresenter(this);
        }
        if (forgotPasswordPresenter == null) {
            forgotPasswordPresenter = new ForgotPasswordPresenter(this);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The login form hides the host's action bar whenever the options menu is prepared;
        // setHasOptionsMenu above is what makes this call happen.
        setActionBarVisible(false);
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // listener stays null when the host does not implement LoginListener. The presenter
        // callbacks below check it for null before using it.
        if (activity instanceof LoginListener) listener = (LoginListener) activity;
    }


    @Override
    public void onDestroy() {
        // Each presenter is detached only while still attached.
        if (presenter != null && presenter.isViewAttached()) presenter.detach();
        if (forgotPasswordPresenter != null && forgotPasswordPresenter.isViewAttached())
            forgotPasswordPresenter.detach();
        super.onDestroy();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Both sign-in helpers are rebuilt on every start, before the user can tap a login button.
        initGoogleClient();
        registerFacebookCallback();
    }

    @Override
    public void showVerificationError(String errorMsg) {
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution, errorMsg, Toast.LENGTH_SHORT);
    }

    public void handleGoogleSignInResult(Intent data) {
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        try {
            // getResult throws ApiException on failure. The cancel code returns without a toast;
            // any other failure shows the generic Google error.
            GoogleSignInAccount account = task.getResult(ApiException.class);
            String idToken = account.getIdToken();
            presenter.loginWithGoogle(idToken);
        } catch (ApiException e) {
            if (e.getStatusCode() == 12501) return; // User cancelled sign in
            showVerificationError(getString(R.string.btn_google_login_error));
        }
    }

    public void initGoogleClient() {
        // Requesting an ID token with the server client id is what lets getIdToken return a token
        // for the presenter; the email scope is requested too.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.google_server_client_id))
                .requestEmail()
                .build();
        googleClient = GoogleSignIn.getClient(getActivity(), gso);
    }

    public void initValidator() {
        // IMMEDIATE mode stops at the first failing rule in @Order order. Only etPassword carries
        // rules, so validation checks the password alone.
        validator = new Validator(this);
        validator.setValidationMode(Validator.Mode.IMMEDIATE);
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSucceeded() {
                // On success the keyboard is hidden and the raw account and password go to the
                // presenter.
                UiUtils.hideKeyboard(getContext(), etPassword);
                presenter.loginWithPassword(etAccount.getText().toString(), etPassword.getText().toString());
            }

            @Override
            public void onValidationFailed(List<ValidationError> errors) {
                // Each error becomes a toast with its collated message.
                for (ValidationError error : errors) {
                    View view = error.getView();
                    String message = error.getCollatedErrorMessage(getContext());
                    if (view instanceof EditText) {
                        showVerificationError(message);
                    } else {
                        showVerificationError(message);
                    }
                }
            }
        });
    }


    @OnTextChanged
    public void OnTextChangedEmail(CharSequence text, int start, int count, int after) {
        // Example: account "a" (length 1) with an empty password (0) leaves submit disabled;
        // typing one password character enables it.
        accountLength = text.length();
        if (accountLength > 0 && passwordLength > 0) btnSubmit.setEnabled(true);
        else btnSubmit.setEnabled(false);
    }

    @OnTextChanged
    public void OnTextChangedPassword(CharSequence text, int start, int count, int after) {
        passwordLength = text.length();
        if (accountLength > 0 && passwordLength > 0) btnSubmit.setEnabled(true);
        else btnSubmit.setEnabled(false);
    }

    @OnClick
    public void onCloseBtnClick() {
        listener.onCancel();
    }

    @OnClick
    public void onSubmitBtnClick() {
        // The account must look like an email or a phone number before the password rules are
        // checked. validate() then reports to the listener set in initValidator.
        if (EmailValidator.isEmail(etAccount.getText().toString()) || EmailValidator.isPhone(etAccount.getText().toString()))
            validator.validate();
        else showVerificationError(getString(R.string.error_account_sign_in));
    }

    @OnClick
    public void onAppleLoginClick() {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("ROUTE", "FROM_APPLE_LOGIN");
        // Request code 0 returns here with the Apple login code in the APPLE_LOGIN_CODE extra.
        startActivityForResult(intent, 0);
    }

    @OnClick
    public void onLoginRegisterSwitchBtnClick(Button button) {
        listener.openRegister(etAccount.getText().toString(), etPassword.getText().toString());
    }

    @OnClick
    public void onClickForgot(Button btnForgetPassword) {
        listener.openForgotPassword();
    }

    @OnClick
    public void onFacebookLoginClick() {
        // Asks for email and public_profile; the result comes back through onActivityResult to
        // callbackManager.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
    }

    @OnClick
    public void onGoogleLoginClick() {
        Intent signInIntent = googleClient.getSignInIntent();
        // 9002 marks the Google result in onActivityResult.
        startActivityForResult(signInIntent, 9002);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                // The Apple return is ignored unless the web view gave RESULT_OK with data.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String token = data.getStringExtra("APPLE_LOGIN_CODE");
                    presenter.loginWithApple(token);
                }
                break;
            case 9002:
                handleGoogleSignInResult(data);
                break;
            // Any other code, such as the Facebook login result, is handed to the CallbackManager
            // built in onStart.
            default:
                callbackManager.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onSendRequested() {
    }

    @Override
    public void onSocialLoginRequired(String id, String token) {
        // The id is passed in the provider slot with null mobile, name and password. The activity
        // matches it against FACEBOOK, GOOGLE and APPLE to pick the mobile-input step.
        if (listener != null) listener.onSocialAccount(null, null, null, id, token);
    }

    @Override
    public void onCarStatusChecked(boolean isDefaultCar, Integer countOfdAvailable, Integer totalOfCar) {
        if (listener == null) return;
        // With a default car, the two counts are passed as openWashCar's two ints; without one,
        // the listener leaves login through onRetry.
        if (isDefaultCar) {
            listener.openWashCar(countOfdAvailable, totalOfCar);
        } else {
            listener.onRetry();
        }
    }

    @Override
    public void onWrongPassword() {
        showVerificationError(getString(R.string.error_email_sign_in));
    }

    @Override
    public void onFirstTimeLogin(String account) {
        // A first-time login does not sign in; instead it sends an email code to the account
        // through the forgot-password presenter.
        forgotPasswordPresenter.sendEmailCode(account);
    }

    @Override
    public void onResultReady() {
        // Shows a one-button message dialog in this fragment's child fragment manager, tagged by
        // its class name.
        SimpleDialogFragment.newMessageDialog(getString(R.string.login_oldUserLogin_message), getString(R.string.confirm)).show(getChildFragmentManager(), SimpleDialogFragment.class.getSimpleName());
    }


    @Override
    public void showErrorResId(int error) {
        showVerificationError(getString(error));
    }

    /**
     * Navigation the fragment needs from its host. onCancel, onRetry and onSocialAccount, used
     * above but not declared here, come from AuthCallbacks.
     */
    public interface LoginListener extends AuthCallbacks {

        void openWashCar(int countOfdAvailable, int totalOfCar);

        void openForgotPassword();

        void openRegister(String account, String password);
    }

}
