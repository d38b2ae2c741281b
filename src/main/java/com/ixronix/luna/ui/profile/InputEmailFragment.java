/*
 * A screen for entering a new email address or showing the one already on the profile. newInstance
 * packs the flags and the address into arguments, onCreate reads them back, and initViews picks
 * the mode from whether the address is empty. Send runs Saripaar validation on the email field; on
 * success, the keyboard is hidden and EmailPresenter checks the address. The presenter reports
 * back through the EmailView callbacks, which show toasts and notify the hosting activity through
 * InputEmailListener. ButterKnife binds the views in onCreateView and releases them in
 * onDestroyView, so view fields are only usable between those two calls.
 */
package com.ixronix.luna.ui.profile;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.UiUtils;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;

import java.util.List;

public class InputEmailFragment extends BaseFragment implements EmailView {

    @NotEmpty(messageResId = R.string.error_email_format)
    @Email(messageResId = R.string.error_email_format)
    @Length(max = 50, messageResId = R.string.error_email_format)
    @Order(0)
    @BindView(R.id.edtEmail)
    EditText edtEmail;

    @BindView(R.id.btnReset)
    Button btnReset;
    @BindView(R.id.btnSend)
    Button btnSend;
    @BindView(R.id.btnResend)
    Button btnResend;
    @BindView(R.id.infoView)
    LinearLayout infoView;
    /**
     * Created in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * Passed unchanged to the activity when the user asks to reset the email.
     */
    private boolean hasPassword;
    /**
     * Read from the "VALUE" argument and set to "" when it is absent; an empty value means the
     * screen is in new-entry mode.
     */
    private String email;

    private EmailPresenter presenter;
    private Validator validator;
    /**
     * Set only when the hosting activity implements InputEmailListener; otherwise it stays null.
     */
    private InputEmailListener listener;

    /**
     * The argument keys written here are the ones onCreate reads back, so the two places must be
     * changed together.
     */
    public static InputEmailFragment newInstance(boolean hasPassword, String email, boolean isVerified) {
        Bundle args = new Bundle();
        args.putBoolean("IS_HAS_PASSWORD", hasPassword);
        args.putString("VALUE", email);
        args.putBoolean("IS_VERIFIED", isVerified);
        InputEmailFragment fragment = new InputEmailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void showConfirmDialog(int messageRes, int buttonTextRes) {
        super.showConfirmDialog(messageRes, buttonTextRes);
    }

    @Override
    public void showToast(String message, int duration) {
        super.showToast(message, duration);
    }

    /**
     * IMMEDIATE mode stops at the first failing rule instead of collecting every failure. The
     * validator reads the annotated fields when validate() is called, so it can be built before
     * any text is entered.
     */
    public void setupValidator() {
        validator = new Validator(this);
        validator.setValidationMode(Validator.Mode.IMMEDIATE);
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSucceeded() {

                /* hide keyboard */
                UiUtils.hideKeyboard(getContext(), edtEmail);

                // The text here already has its spaces stripped by afterEmailTextChanged.
                presenter.checkEmail(edtEmail.getText().toString());
            }

            @Override
            public void onValidationFailed(List<ValidationError> errors) {
                // Each error becomes its own caution toast; both branches show the same message.
                for (ValidationError error : errors) {
                    View view = error.getView();
                    String message = error.getCollatedErrorMessage(getContext());

                    if (view instanceof EditText) {
                        showToast(message);
                    } else {
                        showToast(message);
                    }
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // The overlay is made visible only if it is not showing already. Window touches are turned
        // off either way, so no input reaches the screen while a request runs.
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() != View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    @Override
    public void onResendSuccess() {
        showToast(getString(R.string.info_verify_email_send));
        listener.onVerifyEmailSent();
    }

    @Override
    public void onInvalidEmail() {
        showToast(getString(R.string.error_email_format));
    }

    @OnTextChanged
    public void afterEmailTextChanged(Editable s) {
        // make sure no space in the email string
        String emailString = s.toString();
        String newEmailString = s.toString().replace(" ", "");
        if (!emailString.equals(newEmailString)) {
            edtEmail.setText(newEmailString);
            edtEmail.setSelection(newEmailString.length());
        }

        // enable/disable the send button
        if (edtEmail.getText().toString().length() > 0) {
            btnSend.setEnabled(true);
        } else {
            btnSend.setEnabled(false);
        }
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        if (activity instanceof InputEmailListener) {
            listener = (InputEmailListener) activity;
        }
    }

    @Override
    public void hideLoading() {
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() == View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.GONE);
        }
        // Touches come back even when the overlay was not visible, so the two loading methods must
        // stay paired.
        setWindowTouchable(true);
    }

    @Override
    public void onDuplicateEmail() {
        showToast(getString(R.string.info_email_duplicated));
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        setupValidator();

        // set current value
        edtEmail.setText(email);

        // An empty address means new entry, with an editable field and a Send button. Otherwise
        // the stored address is locked and only Reset is offered. INVISIBLE keeps Send's layout
        // space, while GONE removes Reset's.
        if (email.isEmpty()) {
            // new email input
            setActionBarTitleRes(R.string.nav_input_email);
            edtEmail.setEnabled(true);
            btnSend.setVisibility(View.VISIBLE);
            btnReset.setVisibility(View.GONE);
        } else {
            // update email
            setActionBarTitleRes(R.string.nav_email);
            edtEmail.setEnabled(false);
            btnSend.setVisibility(View.INVISIBLE);
            btnReset.setVisibility(View.VISIBLE);
        }
    }

    @OnClick
    public void onClickResend() {
        presenter.resendVerifyEmail();
    }

    @OnClick
    public void onClickReset() {
        listener.onResetRequested(hasPassword);
    }

    @OnClick
    public void onClickSend() {
        validator.validate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is created once per fragment instance and kept if onCreate runs again on
        // the same object.
        if (presenter == null) {
            presenter = new EmailPresenter(this, getActivity());
        }

        // Missing keys fall back to false and "", so email is never null when initViews tests it.
        hasPassword = fragmentArgs.getBoolean("IS_HAS_PASSWORD", false);
        email = fragmentArgs.getString("VALUE", "");
        boolean isVerified = fragmentArgs.getBoolean("IS_VERIFIED", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // The presenter is detached only while it still has a view attached.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so the binding is released last, and view fields are null from then on.
        unbinder.unbind();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow acts as the system back press. The method still returns false in
        // every case.
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void showToast(String message) {
        // A custom short toast with the caution icon, used for all errors on this screen.
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void onEmailChecked() {
        // The same custom toast but with the success icon. The activity is told only if a listener
        // was attached.
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_toast_success,
                getString(R.string.info_email_updated_ok), Toast.LENGTH_SHORT);

        if (listener != null) {
            listener.onEmailUpdated();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_input_email;
    }

    /**
     * Implemented by the hosting activity to handle reset, verification-mail and update events
     * from this screen.
     */
    public interface InputEmailListener {
        void onResetRequested(boolean hasPassword);

        void onVerifyEmailSent();

        void onEmailUpdated();
    }
}
