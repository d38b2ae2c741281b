/*
 * First step of password recovery: the user types a mobile number or e-mail address, the Saripaar
 * validator checks it, and the presenter is asked to send a mobile or e-mail code. The presenter
 * reports back through ForgotPasswordView, driving the loading overlay, the error toasts and, on
 * success, onSendRequested, which passes the account to the host activity. ButterKnife binds the
 * views in onCreateView and unbinds them in onDestroyView.
 */
package com.ixronix.luna.ui.forgot_password;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.ui.forgot_password.validator.MobileOrEmail;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.UiUtils;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;

import java.util.List;

public class ForgotPasswordFragment extends BaseFragment implements ForgotPasswordView {

    @BindView(R.id.btnSend)
    Button btnSend;

    /**
     * The field must be non-empty, at most 50 characters and pass the custom MobileOrEmail rule;
     * all three failures share one message.
     */
    @NotEmpty(messageResId = R.string.error_email_mobile_format)
    @Length(max = 50, messageResId = R.string.error_email_mobile_format)
    @MobileOrEmail(messageResId = R.string.error_email_mobile_format)
    @Order(value = 0)
    @BindView(R.id.edtAccount)
    EditText edtAccount;

    private ForgotPasswordPresenter presenter;
    /**
     * Set only when the hosting activity implements ForgotPasswordListener.
     */
    private ForgotPasswordListener listener;
    private Unbinder unbinder;
    private Validator validator;

    public static ForgotPasswordFragment newInstance() {
        Bundle args = new Bundle();
        ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        if (activity instanceof ForgotPasswordListener) {
            this.listener = (ForgotPasswordListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created once per instance and is given this fragment as its view.
        if(presenter == null) {
            presenter = new ForgotPasswordPresenter(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_forgot_password;
    }

    @Override
    protected void initViews(View root, Bundle savedInstanceState) {
        initValidator();
        edtAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button is enabled whenever the field holds at least one character and
                // disabled when the field is cleared.
                btnSend.setEnabled(s.length() != 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void initValidator() {
        // The custom annotation has to be registered before the Validator is built, so the rule on
        // edtAccount is recognised.
        Validator.registerAnnotation(MobileOrEmail.class);
        validator = new Validator(this);
        // In IMMEDIATE mode, validation stops at the first failing rule.
        validator.setValidationMode(Validator.Mode.IMMEDIATE);
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSucceeded() {
                UiUtils.hideKeyboard(getContext(), edtAccount);
                // Digits only means a mobile number, otherwise an e-mail address
                if(TextUtils.isDigitsOnly(edtAccount.getText().toString())) {
                    presenter.sendMobileCode(edtAccount.getText().toString());
                } else {
                    presenter.sendEmailCode(edtAccount.getText().toString());
                }
            }

            @Override
            public void onValidationFailed(List<ValidationError> errors) {
                // Each error becomes one toast of its collated message, whatever kind of view
                // failed.
                for (ValidationError error : errors) {
                    View invalidView = error.getView();
                    String messageToUser = error.getCollatedErrorMessage(getContext());
                    if (invalidView instanceof EditText) {
                        showErrorToast(messageToUser);
                    } else {
                        showErrorToast(messageToUser);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The presenter is detached only while it still holds the view.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and the send click listener; the views are bound again in the
        // next onCreateView.
        unbinder.unbind();
    }

    @OnClick(R.id.btnSend)
    public void send() {
        // Results arrive in the ValidationListener set up in initValidator.
        validator.validate();
    }

    @Override
    public void showLoading() {
        // Shows the overlay only if it exists and is not already visible, and blocks touches on
        // the window until hideLoading.
        if(transparentLoadingPage != null && transparentLoadingPage.getVisibility() != View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        if(transparentLoadingPage != null && transparentLoadingPage.getVisibility() == View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.GONE);
        }
        setWindowTouchable(true);
    }

    @Override
    public void onSendRequested() {
        // Hands the account text, as typed, to the activity, which opens the code step.
        listener.onAccountSubmitted(edtAccount.getText().toString());
    }

    @Override
    public void onResultReady() {
        if(listener != null) {
            listener.onShowResult();
        }
    }

    @Override
    public void showErrorResId(int showErrorResId) {
        showErrorToast(getString(showErrorResId));
    }

    public void showErrorToast(String errorMsg) {
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution, errorMsg, Toast.LENGTH_SHORT);
    }

    public interface ForgotPasswordListener {
        void onAccountSubmitted(String account);
        void onShowResult();
    }
}
