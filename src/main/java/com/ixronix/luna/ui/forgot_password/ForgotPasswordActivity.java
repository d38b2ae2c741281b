/*
 * Hosts the forgot-password flow in one container, swapping fragments as each step reports back
 * through its listener. The account step leads to code verification with the forgot-password
 * route, and a verified code opens the password change in RESET mode. A changed password closes
 * the activity. The alternate result screen ends with RESULT_OK, which is also set when the user
 * backs out while that screen is present.
 */
package com.ixronix.luna.ui.forgot_password;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.ui.profile.ChangePasswordFragment;
import com.ixronix.luna.ui.profile.VerifyCodeFragment;
import com.ixronix.luna.ui.profile.VerifyPasswordFragment;

public class ForgotPasswordActivity extends BaseActivity implements
        ForgotPasswordFragment.ForgotPasswordListener,
        ForgotPasswordResultFragment.ForgotPasswordResultListener,
        VerifyCodeFragment.VerifyCodeListener,
        ChangePasswordFragment.OnPasswordChangedListener{

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, R.string.nav_forgot_password, true);
        ActionBar actionBar = getSupportActionBar();
        // Without an action bar, the default up arrow stays.
        if (actionBar == null) {
            return;
        }
        actionBar.setHomeAsUpIndicator(R.drawable.icon_btn_nav_arrow);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the existing fragments, so adding one again
        // here would stack a second account page.
        if(savedInstanceState == null) {
            addFragment(R.id.forgotPassword_container, ForgotPasswordFragment.newInstance());
        }
    }

    @Override
    public void onBackPressed() {
        // Finds the result screen by the class-name tag given to it in onShowResult.
        if(findFragmentByTag(ForgotPasswordResultFragment.class.getSimpleName()) != null) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The toolbar up arrow behaves exactly like the back button, including the result
            // check.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onAccountSubmitted(String account) {
        VerifyCodeFragment f = VerifyCodeFragment.newInstance(
                "ROUTE_FORGOT_PASSWORD", account, null, null, null, null);
        showFragmentTagged(R.id.forgotPassword_container, f, false, VerifyCodeFragment.class.getSimpleName());
    }

    @Override
    public void onCodeUpdated() {

    }

    @Override
    public void onCodeVerified(String verificationToken) {
        // The token from the code step is passed on together with the RESET mode string.
        ChangePasswordFragment f = ChangePasswordFragment.newInstance("RESET", verificationToken);
        showFragmentTagged(R.id.forgotPassword_container, f, false, VerifyPasswordFragment.class.getSimpleName());
    }

    @Override
    public void onPasswordChanged() {
        finish();
    }

    @Override
    public void onShowResult() {
        ForgotPasswordResultFragment f = ForgotPasswordResultFragment.newInstance();
        showFragmentTagged(R.id.forgotPassword_container, f, false, ForgotPasswordResultFragment.class.getSimpleName());
    }

    @Override
    public void onResultDone() {
        setResult(RESULT_OK);
        finish();
    }
}
