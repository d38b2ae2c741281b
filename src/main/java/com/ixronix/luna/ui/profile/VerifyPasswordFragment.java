/*
 * Shows a password field and a send button, checks the password format locally, then asks
 * PasswordPresenter to verify it for the mode given in the arguments. Pressing send runs the
 * Saripaar validator; on success the keyboard hides and submitPassword runs. The outcome comes
 * back through onPasswordVerified to the host activity's PasswordListener. The presenter is
 * created in onCreate and detached in onDestroy, while view bindings live from onCreateView to
 * onDestroyView.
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

public class VerifyPasswordFragment extends BaseFragment implements VerifyPasswordView {
    private Unbinder unbinder;
    private Validator validator;

    /**
     * Rules at order 0: the field must be non-empty and match the pattern. The pattern needs at
     * least one letter and one digit, and 8 to 20 characters taken from letters, digits and
     * ~!@#$%^&*()_+. For example, "abc12345" passes and "abcdefgh" fails for lack of a digit.
     */
    @NotEmpty(messageResId = R.string.error_password_format)
    @Order(0)
    @Pattern(regex = "(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d\\~\\!\\@\\#\\$\\%\\^\\&\\*\\(\\)\\_\\+]{8,20}", messageResId = R.string.error_password_format)
    @BindView(R.id.edtPassword)
    EditText edtPassword;
    @BindView(R.id.btnSend)
    Button btnSend;

    /**
     * Set only when the attached activity implements PasswordListener; otherwise it stays null.
     */
    private PasswordListener listener;

    private PasswordPresenter presenter;

    /**
     * Mode read from the arguments. It is empty when none was given, which sends the request down
     * the verifyPassword path.
     */
    private String verifyFor ;

    /**
     * Stores the mode under VERIFY_PASSWORD_FOR so that onCreate can read it back.
     */
    public static VerifyPasswordFragment newInstance(String mode) {
        Bundle args = new Bundle();
        args.putString("VERIFY_PASSWORD_FOR", mode);
        VerifyPasswordFragment fragment = new VerifyPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutResId(), container, false);
        // The Unbinder is kept so that onDestroyView can clear the field and listener bindings.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        setActionBarTitleRes(R.string.nav_verify_password);

        // The validator must exist before onClickSend runs, because that method calls validate on
        // it.
        setupValidator();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null)
            this.presenter = new PasswordPresenter(this);
        // The default turns a missing mode into an empty string.
        verifyFor = fragmentArgs.getString("VERIFY_PASSWORD_FOR", "");
    }

    @Override
    public void onStart(){
        super.onStart();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        if (presenter != null && presenter.isViewAttached())
            presenter.detach();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //respond to menu item selection
        int id = item.getItemId();
        // Only the home button is handled, and it acts as a back press. Returning false for every
        // item lets normal menu processing continue.
        switch (id) {
            case android.R.id.home:
                getActivity().onBackPressed();
        }
        return false;
    }

    @Override
    public void showLoading() {
        // The overlay is shown only if it exists and is not already visible. Window touches are
        // blocked while a request is pending.
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() != View.VISIBLE)
            transparentLoadingPage.setVisibility(View.VISIBLE);
        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        // Touches are turned back on even when the overlay was already hidden or absent.
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() == View.VISIBLE)
            transparentLoadingPage.setVisibility(View.GONE);
        setWindowTouchable(true);
    }

    @Override
    public void showErrorRes(int resId) {
        showToast(getString(resId));
    }

    @Override
    public void onPasswordVerified(String mode, String token) {
        // Requires the host activity to implement PasswordListener, since listener is only set in
        // that case.
        listener.onPasswordVerified(mode, token);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_verify_password;
    }

    @OnTextChanged(R.id.edtPassword)
    public void OnTextChanged(CharSequence s, int start, int before, int count) {
        // The send button stays disabled while the field is empty; the full format rules wait for
        // the click.
        if (s.length() > 0) {
            btnSend.setEnabled(true);
        } else {
            btnSend.setEnabled(false);
        }
    }

    @OnClick(R.id.btnSend)
    public void onClickSend() {
        // Because of IMMEDIATE mode, validation stops at the first failing rule. The listener set
        // in setupValidator handles the outcome.
        validator.validate();
    }

    @Override
    protected void onAttachActivity(Activity context) {
        if (context instanceof PasswordListener) {
            listener = (PasswordListener) context;
        }
    }

    public interface PasswordListener {
        void onPasswordVerified(String mode, String token);

    }

    public void setupValidator() {
        validator = new Validator(this);
        validator.setValidationMode(Validator.Mode.IMMEDIATE);
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSucceeded() {
                UiUtils.hideKeyboard(getContext(), edtPassword);
                presenter.submitPassword(verifyFor, edtPassword.getText().toString());
            }

            @Override
            public void onValidationFailed(List<ValidationError> errors) {
                // Each error becomes a toast, and both branches show the same message whatever
                // kind of view failed.
                for (ValidationError error : errors) {
                    View view = error.getView();
                    String message = error.getCollatedErrorMessage(getContext());
                    // Display error messages ;)
                    if (view instanceof EditText) {
                        showToast(message);
                    } else {
                        showToast(message);
                    }
                }
            }
        });
    }

    public void showToast(String message) {
        // Every message from this screen uses the custom toast layout with a caution icon and a
        // short duration.
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution, message, Toast.LENGTH_SHORT);
    }

}
