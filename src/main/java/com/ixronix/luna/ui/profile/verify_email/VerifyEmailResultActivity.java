/*
 * Hosts the email verification result screen. It reads a token and a route from the launching
 * intent, and on first creation adds VerifyEmailResultFragment with that token. Retry, finish and
 * back all leave through finishWithRoute. The fragment does the verification, so this activity's
 * own view callbacks do nothing and its presenter is only asked for login state. When the route is
 * the deep-link marker, leaving first starts MainActivity for a logged-in user or LoginActivity
 * otherwise, then finishes.
 */
package com.ixronix.luna.ui.profile.verify_email;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseActivity;
import com.ixronix.luna.ui.MainActivity;
import com.ixronix.luna.ui.login.LoginActivity;

public class VerifyEmailResultActivity extends BaseActivity implements VerifyEmailResultView,
        VerifyEmailResultFragment.VerifyEmailResultListener {

    // ================================
    // CONSTANTS
    // ================================

    private static final String ROUTE_DEEP_LINK = "ROUTE_DEEP_LINK";

    // ================================
    // MEMBERS
    // ================================

    private String token, route;
    /**
     * Created with this activity as its view; here only isLoggedIn is called on it.
     */
    private VerifyEmailResultPresenter presenter;

    // ================================
    // PUBLIC METHOD
    // ================================

    @Override
    public void onVerifySuccess() {
        // No action
    }

    @Override
    public void showLoading() {
        // No action
    }

    @Override
    public void hideLoading() {
        // No action
    }

    @Override
    public void showError(int message) {
        // No action
    }

    /**
     * Retry and finish requests from the fragment both close the screen the same way.
     */
    @Override
    public void onRetry() {
        finishWithRoute();
    }

    @Override
    public void onFinish() {
        finishWithRoute();
    }

    /**
     * Back goes through finishWithRoute instead of super, so an entry from a deep link also opens
     * the next screen.
     */
    @Override
    public void onBackPressed() {
        finishWithRoute();
    }

    // ================================
    // OVERRIDES
    // ================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (presenter == null) {
            presenter = new VerifyEmailResultPresenter(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (isPresenterAttached(presenter)) {
            presenter.detach();
        }

        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_verify_email_result;
    }

    @Override
    protected void initAfterCreate(Bundle savedInstanceState) {
        token = getIntent().getStringExtra("TOKEN");
        route = getIntent().getStringExtra("ROUTE");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbarTitle(toolbar, "", false);
        toggleActionBar(false);

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and adding again would stack a second one.
        if (savedInstanceState == null) {
            addFragment(R.id.verifyEmailResult_container, VerifyEmailResultFragment.newInstance(token));
        }
    }

    // ================================
    // PRIVATE METHODS
    // ================================

    private void finishWithRoute() {
        // Calling equals on the constant keeps a null route from throwing.
        if (ROUTE_DEEP_LINK.equals(route)) {
            startActivity(presenter.isLoggedIn() ? new Intent(this, MainActivity.class) : new Intent(this, LoginActivity.class));
        }

        finish();
    }
}
