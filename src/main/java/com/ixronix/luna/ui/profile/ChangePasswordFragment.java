/*
 * Collects a new password twice and, on Send, checks it with a Saripaar Validator before passing
 * it to ContactPresenter. Send is enabled only while the first field has text. A tap runs
 * validate(); failures appear as caution toasts, and success also requires both fields to match.
 * The action argument picks which presenter call receives the password. onContactChanged later
 * confirms success and notifies the host activity if it implements OnPasswordChangedListener.
 */
package com.ixronix.luna.ui.profile;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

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
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Pattern;

import java.util.List;

public class ChangePasswordFragment extends BaseFragment implements ContactView {

    /**
     * The regex needs at least one letter and one digit and 8 to 20 characters drawn from letters,
     * digits and ~!@#$%^&*()_+. For example, "abcd1234" fits, while "abcdefgh" has no digit and
     * fails with error_password_format.
     */
    @BindView(R.id.edtPassword)
    @NotEmpty(messageResId = R.string.error_password_format)
    @Order(0)
    @Pattern(messageResId = R.string.error_password_format, regex = "(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d\\~\\!\\@\\#\\$\\%\\^\\&\\*\\(\\)\\_\\+]{8,20}")
    EditText edtPassword;

    @BindView(R.id.edtPasswordConfirm)
    @NotEmpty(messageResId = R.string.error_password_format)
    @Order(1)
    @Pattern(messageResId = R.string.error_password_format, regex = "(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d\\~\\!\\@\\#\\$\\%\\^\\&\\*\\(\\)\\_\\+]{8,20}")
    EditText edtPasswordConfirm;

    @BindView(R.id.btnSend)
    Button btnSend;

    private OnPasswordChangedListener listener;
    private ContactPresenter presenter;
    private Unbinder unbinder;
    private Validator validator;
    /**
     * Read from the arguments in onCreate, both defaulting to "" when missing or null. action
     * chooses the presenter call in onValidationSucceeded.
     */
    private String action, passwordToken;

    public static ChangePasswordFragment newInstance(String action, String passwordToken) {

        final Bundle fragmentArgs = new Bundle();
        fragmentArgs.putString("ACTION", action);
        fragmentArgs.putString("ARG_PASSWORD_TOKEN", passwordToken);
        final ChangePasswordFragment fragment = new ChangePasswordFragment();
        fragment.setArguments(fragmentArgs);
        return fragment;
    }

    @Override
    public void showLoading() {

        if (transparentLoadingPage != null) {
            if (transparentLoadingPage.getVisibility() != View.VISIBLE) {
                transparentLoadingPage.setVisibility(View.VISIBLE);
            }
        }
        setWindowTouchable(false);
    }

    public void setupValidator() {

        validator = new Validator(this);
        // IMMEDIATE mode stops at the first failing rule, which is why both fields carry @Order.
        validator.setValidationMode(Validator.Mode.IMMEDIATE);
        validator.setValidationListener(new Validator.ValidationListener() {


            @Override
            public void onValidationFailed(final List<ValidationError> errors) {

                // Every reported error is shown as a caution toast with its collated message.
                for (ValidationError error : errors) {
                    View view = error.getView();
                    String message = error.getCollatedErrorMessage(getContext());
                    // Display error messages
                    if (view instanceof EditText) {
                        showIconToast(R.drawable.img_indicate_alert_caution, message);
                    } else {
                        showIconToast(R.drawable.img_indicate_alert_caution, message);
                    }
                }

            }

            @Override
            public void onValidationSucceeded() {

                final String password = edtPassword.getText().toString();
                // The match is checked only after both fields pass their rules. A mismatch shows
                // error_password_confirm and sends nothing.
                if (!password.equals(edtPasswordConfirm.getText().toString())) {
                    showIconToast(R.drawable.img_indicate_alert_caution, getString(R.string.error_password_confirm));
                    return;
                }
                UiUtils.hideKeyboard(getContext(), edtPassword);
                // "RESET" calls changeContact(passwordToken, password), and "ADD_NEW" calls
                // sendVerifyCode with the password alone. Any other action, including the ""
                // default, calls bindContact(passwordToken, password).
                if ("RESET".equals(action)) {
                    presenter.changeContact(passwordToken, password);
                } else if ("ADD_NEW".equals(action)) {
                    presenter.sendVerifyCode(password);
                } else {
                    presenter.bindContact(passwordToken, password);
                }
            }
        });
    }

    public void showIconToast(int iconResId, String text) {

        ToastUtils.showToast(getContext(), R.layout.view_custom_toast, iconResId, text, Toast.LENGTH_SHORT);
    }

    /**
     * The view binding attaches this only to edtPassword, so Send follows that field alone. One
     * character enables it and clearing the field disables it, whatever the confirm field holds.
     */
    @OnTextChanged
    public void OnTextChanged(CharSequence text, int start, int before, int count) {

        if (text.length() > 0) {
            btnSend.setEnabled(true);
        } else {
            btnSend.setEnabled(false);
        }
    }

    @Override
    public void onContactChanged() {

        showIconToast(R.drawable.img_indicate_toast_success, getString(R.string.info_data_updated));
        if (listener != null) {
            listener.onPasswordChanged();
        }
    }

    /**
     * The listener is kept only when the host activity implements OnPasswordChangedListener;
     * otherwise onContactChanged just shows its toast.
     */
    @Override
    protected void onAttachActivity(final Activity activity) {

        if (activity instanceof OnPasswordChangedListener) {
            listener = (OnPasswordChangedListener)activity;
        }
    }

    @Override
    public void hideLoading() {

        if (transparentLoadingPage != null) {
            if (transparentLoadingPage.getVisibility() == View.VISIBLE) {
                transparentLoadingPage.setVisibility(View.GONE);
            }
        }
        setWindowTouchable(true);
    }

    @Override
    protected void initViews(final View rootView, final Bundle savedInstanceState) {

        setHasOptionsMenu(true);
        setActionBarTitleRes(R.string.nav_reset_pw);
        // set up validator
        setupValidator();
    }

    @OnClick
    public void onClickSend() {

        // The outcome arrives through the listener installed by setupValidator, which initViews
        // must have run first.
        validator.validate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        if (presenter == null) {
            presenter = new ContactPresenter(this);
        }
        action = fragmentArgs.getString("ACTION", "");
        passwordToken = fragmentArgs.getString("ARG_PASSWORD_TOKEN", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(getLayoutResId(), container, false);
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

        // The up arrow triggers Back, and false is returned for every item.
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
    protected int getLayoutResId() {

        return R.layout.fragment_change_password;
    }

    /**
     * Implemented by a host activity that wants to know when the password update succeeded.
     * onContactChanged makes the call.
     */
    public interface OnPasswordChangedListener {

        void onPasswordChanged();
    }
}
