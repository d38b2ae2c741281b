/*
 * Hosts the login and sign-up screens in one container and decides where the user goes when they
 * leave. LoginFragment reports login outcomes through its listener. Social or mobile sign-up moves
 * through mobile input, code verification and a result page, and the sign-up name, password,
 * provider and token are held in fields between those steps. Each exit either returns a result to
 * a calling activity, or launches the main screen and finishes this task's affinity activities.
 * Request codes from child activities choose which exit runs.
 */
package com.ixronix.luna.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.ui.MainActivity;
import com.ixronix.luna.ui.forgot_password.ForgotPasswordActivity;
import com.ixronix.luna.ui.login.sign_up.RegisterFragment;
import com.ixronix.luna.ui.login.sign_up.RegisterResultFragment;
import com.ixronix.luna.ui.profile.InputMobileFragment;
import com.ixronix.luna.ui.profile.VerifyCodeFragment;
import com.ixronix.luna.ui.wash_car.WashCarActivity;
import com.ixronix.luna.ui.wash_car.wash_car_step.WashCarStepActivity;
import com.ixronix.luna.util.ToastUtils;

/**
 * Implements the listener of each child fragment, so all navigation between those fragments is
 * decided here.
 */
public class LoginActivity extends BaseActivity implements LoginActivityView,
        LoginFragment.LoginListener,
        RegisterResultFragment.ResultListener,
        VerifyCodeFragment.VerifyCodeListener,
        RegisterFragment.RegisterNavigationListener,
        InputMobileFragment.InputMobileListener {

    /**
     * Created once in onCreate and detached in onDestroy; onCodeUpdated uses it to submit the
     * sign-up.
     */
    private SignUpPresenter presenter;
    /**
     * Set by showLogin and later handed to RegisterFragment in openRegister; it stays false until
     * showLogin runs.
     */
    private boolean recommenderEnabled;
    /**
     * Sign-up data kept between fragments: onSocialAccount fills these fields, and onCodeRequested
     * and onCodeUpdated read them. signUpPassword is null for the three social providers.
     */
    private String signUpFirstName, signUpPassword, signUpProvider, signUpToken;


    @Override
    public void showLogin(boolean recommenderEnabled) {
        // Records the flag before the first LoginFragment is added, so a later openRegister sees
        // it. A null account and password give an empty form, because LoginFragment reads missing
        // values as empty strings.
        this.recommenderEnabled = recommenderEnabled;
        addFragment(R.id.login_container, LoginFragment.newInstance(null, null));
    }

    @Override
    public void openLogin() {
        showFragment(R.id.login_container, LoginFragment.newInstance(null, null), false);
    }

    @Override
    public void hideLoading() {
        // The visibility checks skip the change when the overlay is already in the wanted state;
        // setSecureScreen gets true once the overlay is gone.
        if (transparentLoadingLayout != null && transparentLoadingLayout.getVisibility() == View.VISIBLE)
            transparentLoadingLayout.setVisibility(View.GONE);
        setSecureScreen(true);
    }

    @Override
    public void showLoading() {
        // Mirror of hideLoading: the overlay becomes visible and setSecureScreen gets false while
        // it shows.
        if (transparentLoadingLayout != null && transparentLoadingLayout.getVisibility() != View.VISIBLE)
            transparentLoadingLayout.setVisibility(View.VISIBLE);
        setSecureScreen(false);
    }


    @Override
    public void openForgotPassword() {
        Intent intent = new Intent(this, ForgotPasswordActivity.class);
        // Request code 0 comes back to onActivityResult, where its case does nothing.
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // super runs first, so results of requests started by fragments can still be routed to
        // them before this switch.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                break;
            // Code 1 is the return from the wash-car intro opened by onAddCar.
            case 1:
                // 由洗車引導頁返回後，回到首頁
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                // Any caller receives RESULT_CANCELED; finishAffinity then closes this activity
                // together with the ones below it that share its affinity, leaving the new main
                // screen.
                setResult(Activity.RESULT_CANCELED, null);
                finishAffinity();
                break;
            // Code 2 leaves the same way as a successful login, through onRetry.
            case 2:
                onRetry();
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Once sign-up has reached its result page, back does not return to the code page; it
        // reports RESULT_OK and goes to the main screen.
        if (getVisibleFragment() instanceof RegisterResultFragment) {
            setResult(RESULT_OK);
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        // If popBackStackIfAny reports that it handled the press, nothing else happens; otherwise
        // onCancel chooses how to leave.
        if (popBackStackIfAny()) return;
        onCancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps one presenter per activity instance.
        if (presenter == null) presenter = new SignUpPresenter(this);
        // resendVerification runs only on a fresh start, so it is not repeated when the activity
        // is recreated from saved state.
        if (savedInstanceState == null){
            presenter.resendVerification();
        }
    }


    @Override
    protected void onDestroy() {
        // Detaches only while still attached, and does so before super.onDestroy.
        if (presenter != null && presenter.isViewAttached()) presenter.detach();
        super.onDestroy();
    }


    @Override
    public void openRegister(String account, String password) {
        // The typed account and password are carried into the register form along with
        // recommenderEnabled.
        showFragment(R.id.login_container, RegisterFragment.factory.create(account, password, recommenderEnabled), false);
    }

    @Override
    public void onCancel() {
        // There are three exits. A caller waiting for a result gets RESULT_CANCELED. If this
        // activity is the task root, the main screen is opened first so the task does not end
        // empty. Otherwise finish returns to the activity underneath.
        if (getCallingActivity() != null) {
            setResult(Activity.RESULT_CANCELED, null);
            finish();
        } else if (isTaskRoot()) {
            startActivity(new Intent(this, MainActivity.class));
            setResult(Activity.RESULT_CANCELED, null);
            finishAffinity();
        } else {
            finish();
        }
    }

    @Override
    public void onSocialAccount(String mobile, String firstName, String password, String provider, String token) {
        this.signUpFirstName = firstName;
        this.signUpProvider = provider;
        this.signUpToken = token;

        BaseFragment fragment;
        // Only the exact names FACEBOOK, GOOGLE and APPLE count as social; any other value, null
        // included, takes the mobile path. Social sign-up has no password and must first collect a
        // mobile number, while mobile sign-up goes straight to code verification with the given
        // password.
        if ("FACEBOOK".equals(provider) ||
                "GOOGLE".equals(provider) ||
                "APPLE".equals(provider)) {
            signUpPassword = null;
            fragment = InputMobileFragment.newInstance("ROUTE_SOCIAL_SIGN_UP");
        } else {
            signUpPassword = password;
            fragment = VerifyCodeFragment.newInstance("ROUTE_MOBILE_SIGN_UP",
                    mobile, firstName, password, null, null);
        }
        // The fragment's class name serves as its tag.
        showFragmentTagged(R.id.login_container, fragment, true, fragment.getClass().getSimpleName());
    }

    @Override
    public void onMobileUpdated(String mobile) {

    }

    @Override
    public void onCodeRequested(String mobile) {
        // Builds the verify page from the stored sign-up fields plus the mobile number just
        // entered. For social sign-up the password is null and the provider and token are set.
        showFragmentTagged(R.id.login_container,
                VerifyCodeFragment.newInstance("ROUTE_MOBILE_SIGN_UP",
                        mobile, signUpFirstName, signUpPassword, signUpProvider, signUpToken),
                true,
                VerifyCodeFragment.class.getSimpleName());
    }

    @Override
    public void onCodeVerified(String code) {

    }

    @Override
    public void onCodeUpdated() {
        // The sign-up request is sent with the stored provider, and the result page is shown at
        // once without waiting for the response. It is shown with false, unlike the tagged pages
        // above, and onBackPressed treats it as the end of the flow.
        presenter.signUp(this, signUpProvider);
        showFragmentTagged(R.id.login_container,
                RegisterResultFragment.newInstance(),
                false,
                RegisterResultFragment.class.getSimpleName());
    }



    @Override
    public void onMobileResetRequested(boolean needVerify) {

    }


    @Override
    public void openWashCar(int userCarId, int washCarPlantId) {
        // The two ints become the USER_CAR_ID and WASH_CAR_PLANT_ID extras, with ROUTE set to
        // FROM_NOTIFICATION. Afterwards the login task is closed with RESULT_CANCELED for any
        // caller.
        Intent intent = new Intent(this, WashCarActivity.class);
        intent.putExtra("ROUTE", "FROM_NOTIFICATION");
        intent.putExtra("USER_CAR_ID", userCarId);
        intent.putExtra("WASH_CAR_PLANT_ID", washCarPlantId);
        startActivity(intent);
        setResult(Activity.RESULT_CANCELED, null);
        finishAffinity();
    }

    @Override
    public void onAddCar() {
        Intent intent = new Intent(LoginActivity.this, WashCarStepActivity.class);
        intent.putExtra("ROUTE", "WASH_CAR_INTRO");
        // Request code 1 brings the user back through onActivityResult to the main screen.
        startActivityForResult(intent, 1);
    }

    @Override
    public void showConfirmDialog(int title, int content) {

    }

    @Override
    public void onBackToHome() {
        // Going home after sign-up uses the same exit as a finished login.
        onRetry();
    }

    @Override
    public void onRetry() {
        // A caller waiting for a result gets RESULT_OK, meaning login succeeded. Without a caller,
        // the main screen is opened and the task's affinity activities are finished.
        if (getCallingActivity() != null) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            setResult(Activity.RESULT_CANCELED, null);
            finishAffinity();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        // When the launching intent sets this flag, a caution toast shows the banned-user message
        // before the form appears.
        if (getIntent().getBooleanExtra("showUserBannedMsg", false)) {
            ToastUtils.showToast(this, R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution,
                    getString(R.string.login_user_banned_message), Toast.LENGTH_SHORT);
        }

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setupToolbarTitle(mToolbar, "", true);
        ActionBar ab = getSupportActionBar();
        // Without a support action bar, the up-arrow and action bar setup are skipped.
        if (ab == null) return;
        ab.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
        toggleActionBar(false);
    }

}
