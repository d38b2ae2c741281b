/*
 * Runs the email verification as soon as its views are built and reports the outcome to the host
 * activity. initViews passes the token from the arguments to presenter.verifyEmail, which shows
 * the loading page. On failure, showError opens EmailVerifyFailureDialogFragment as a child
 * dialog. Dismissing that dialog comes back through onDismissed and asks the activity to retry;
 * the finish button asks it to finish. Both requests go through VerifyEmailResultListener, which
 * is set only when the attached activity implements it; success leaves the screen unchanged.
 */
package com.ixronix.luna.ui.profile.verify_email;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;

public class VerifyEmailResultFragment extends BaseFragment implements VerifyEmailResultView, EmailVerifyFailureDialogFragment.DismissListener {

    /**
     * Implemented by the host activity; both calls are dropped when the activity doesn't implement
     * it.
     */
    public interface VerifyEmailResultListener {

        void onRetry();
        void onFinish();
    }

    // ================================
    // CONSTANTS
    // ================================

    private static final String ARG_TOKEN = "TOKEN";

    // ================================
    // MEMBERS
    // ================================

    private String token;

    // ================================
    // VIEW MEMBERS
    // ================================

    private VerifyEmailResultPresenter presenter;
    private VerifyEmailResultListener listener;

    // ================================
    // PUBLIC METHOD
    // ================================

    public static VerifyEmailResultFragment newInstance(String token) {
        Bundle args = new Bundle();
        args.putString(ARG_TOKEN, token);
        VerifyEmailResultFragment fragment = new VerifyEmailResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onVerifySuccess() {
        // No action
    }

    @Override
    public void showLoading() {
        // Checks visibility first, so repeated calls don't set it again; a null loadingPage is
        // skipped.
        if (loadingPage != null && loadingPage.getVisibility() != View.VISIBLE) {
            loadingPage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (loadingPage != null && loadingPage.getVisibility() == View.VISIBLE) {
            loadingPage.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(int message) {
        // Shown in the child fragment manager so the dialog's parent fragment is this one and its
        // DismissListener lookup finds onDismissed.
        EmailVerifyFailureDialogFragment.newInstance(message).show(getChildFragmentManager(),
                EmailVerifyFailureDialogFragment.class.getSimpleName());
    }

    /**
     * Any dismissal of the failure dialog, confirm or cancel, becomes a retry request to the
     * activity.
     */
    @Override
    public void onDismissed() {
        if (listener != null) {
            listener.onRetry();
        }
    }

    // ================================
    // OVERRIDES
    // ================================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (presenter == null) {
            presenter = new VerifyEmailResultPresenter(this);
        }

        // A missing token becomes an empty string, which verifyEmail still sends.
        token = fragmentArgs.getString(ARG_TOKEN, "");
    }

    @Override
    public void onDestroy() {
        // detach is skipped when the presenter's view is already detached.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }

        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_verify_email_result;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        if (activity instanceof VerifyEmailResultListener) {
            listener = (VerifyEmailResultListener) activity;
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        Button btnFinish = view.findViewById(R.id.btn_verifyEmailResult_finish);
        btnFinish.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFinish();
            }
        });

        // Each call of initViews sends a new verification request with the stored token.
        presenter.verifyEmail(token);
    }
}
