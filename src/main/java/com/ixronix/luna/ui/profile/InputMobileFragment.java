/*
 * A screen for entering a mobile number in three parts (4, 3 and 3 digits) or showing the one
 * already bound to the profile. newInstance opens it for entry on a given route, and
 * newUpdateInstance opens it for an existing number. onCreate reads the arguments, and initViews
 * picks the mode from whether the stored number is empty, with the verified flag deciding whether
 * the info panel and Resend show. Send validates the three parts in order, checks the "09" prefix,
 * joins them and asks MobileBindPresenter to send a code, with the route choosing which request.
 * The presenter answers through the PhoneView callbacks, which toast errors or forward the number
 * to the hosting activity through InputMobileListener.
 */
package com.ixronix.luna.ui.profile;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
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
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;

import java.util.List;

public class InputMobileFragment extends BaseFragment implements PhoneView {

    /**
     * Validated first: the first part must be non-empty and at least 4 characters. None of the
     * parts has a maximum length rule here.
     */
    @NotEmpty(messageResId = R.string.error_mobile_format)
    @Length(min = 4, messageResId = R.string.error_mobile_format)
    @Order(0)
    @BindView(R.id.edtPhone1)
    EditText edtPhone1;
    /**
     * Validated second: the middle part needs at least 3 characters.
     */
    @NotEmpty(messageResId = R.string.error_mobile_format)
    @Length(min = 3, messageResId = R.string.error_mobile_format)
    @Order(1)
    @BindView(R.id.edtPhone2)
    EditText edtPhone2;
    /**
     * Validated third: the last part needs at least 3 characters.
     */
    @NotEmpty(messageResId = R.string.error_mobile_format)
    @Length(min = 3, messageResId = R.string.error_mobile_format)
    @Order(2)
    @BindView(R.id.edtPhone3)
    EditText edtPhone3;

    @BindView(R.id.btnReset)
    Button btnReset;
    @BindView(R.id.btnSend)
    Button btnSend;
    @BindView(R.id.btnResend)
    Button btnResend;
    @BindView(R.id.infoView)
    LinearLayout infoView;

    private Unbinder unbinder;
    /**
     * Read from the "ROUTE" argument; only "ROUTE_SOCIAL_SIGN_UP" makes Send call sendVerifyCode.
     */
    private String route;
    private boolean hasPassword;
    /**
     * Defaults to "". When it is not empty, initViews slices it as 4, 3 and 3 characters, so it
     * must be at least 10 characters long or substring throws StringIndexOutOfBoundsException.
     */
    private String mobile;
    /**
     * Only matters for an existing number: it decides whether the info panel and Resend are shown.
     */
    private boolean isVerified;

    private MobileBindPresenter presenter;
    private Validator validator;
    /**
     * Set only when the hosting activity implements InputMobileListener; otherwise it stays null.
     */
    private InputMobileListener listener;

    /**
     * Creates an instance for entering a new mobile number on the given route.
     */
    public static InputMobileFragment newInstance(String route) {
        // No "MOBILE" argument is written, so mobile reads as "" and the screen opens in entry
        // mode.
        Bundle args = new Bundle();
        args.putString("ROUTE", route);
        InputMobileFragment fragment = new InputMobileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Creates an instance for viewing or updating an existing mobile number.
     */
    public static InputMobileFragment newUpdateInstance(boolean hasPassword, String mobile, boolean verified) {
        // The route is fixed to "ROUTE_UPDATE_MOBILE", so a Send from this instance goes to
        // sendNewMobileCode.
        Bundle args = new Bundle();
        args.putString("ROUTE", "ROUTE_UPDATE_MOBILE");
        args.putBoolean("ARG_HAS_PASSWORD", hasPassword);
        args.putString("MOBILE", mobile);
        args.putBoolean("ARG_IS_VERIFIED", verified);
        InputMobileFragment fragment = new InputMobileFragment();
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

    public void setupValidator() {
        validator = new Validator(this);
        // IMMEDIATE mode stops at the first failing field in @Order sequence, so at most one error
        // is reported per tap.
        validator.setValidationMode(Validator.Mode.IMMEDIATE);
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSucceeded() {
                /* check mobile format */
                if (!edtPhone1.getText().toString().startsWith("09")) {
                    showToast(getString(R.string.error_mobile_format));
                    return;
                }

                /* get the whole phone number */
                String mobileNumber = edtPhone1.getText().toString()
                        + edtPhone2.getText().toString()
                        + edtPhone3.getText().toString();

                /* hide keyboard */
                UiUtils.hideKeyboard(getContext(), edtPhone1);

                /* send the verify code to the mobile number */
                if ("ROUTE_SOCIAL_SIGN_UP".equals(route)) {
                    presenter.sendVerifyCode(mobileNumber);
                } else {
                    presenter.sendNewMobileCode(mobileNumber);
                }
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
        // off either way while a request runs.
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() != View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    @Override
    public void showPhone(String phone) {
        // Forwards the number to the activity so it can move on to code entry.
        if (listener != null) {
            listener.onCodeRequested(phone);
        }
    }

    @Override
    public void onPhoneVerified(boolean success, String mobile) {
        if (success) {
            // On success the activity gets the number reported by the presenter, not the text in
            // the fields.
            listener.onCodeRequested(mobile);
        } else {
            showToast(getString(R.string.info_mobile_code_not_send));
        }
    }

    @Override
    public void showErrorRes(int resId) {
        showToast(getString(resId));
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        if (activity instanceof InputMobileListener) {
            listener = (InputMobileListener) activity;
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

    /**
     * A custom short toast with the caution icon, used for every error on this screen.
     */
    public void showToast(String message) {
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution, message, Toast.LENGTH_SHORT);
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        setupValidator();

        // set current value
        if (mobile.isEmpty()) {
            edtPhone1.setEnabled(true);
            edtPhone2.setEnabled(true);
            edtPhone3.setEnabled(true);

            infoView.setVisibility(View.GONE);
            btnSend.setVisibility(View.VISIBLE);
            btnResend.setVisibility(View.GONE);
            btnReset.setVisibility(View.GONE);
        } else {
            // The stored number is split into the same 4/3/3 parts the user types, so "0912345678"
            // fills "0912", "345" and "678".
            edtPhone1.setText(mobile.substring(0, 4));
            edtPhone2.setText(mobile.substring(4, 7));
            edtPhone3.setText(mobile.substring(7, 10));
            edtPhone1.setEnabled(false);
            edtPhone2.setEnabled(false);
            edtPhone3.setEnabled(false);
            // Turning off focus as well as disabling the fields keeps the focus-advance watchers
            // from moving the cursor into them.
            edtPhone1.setFocusable(false);
            edtPhone2.setFocusable(false);
            edtPhone3.setFocusable(false);

            // INVISIBLE keeps Send's layout space so the other buttons do not shift.
            btnSend.setVisibility(View.INVISIBLE);

            // Reset is shown for any existing number. A verified number hides the info panel and
            // Resend, while an unverified one shows both so the code can be sent again.
            if (isVerified) {
                infoView.setVisibility(View.GONE);
                btnResend.setVisibility(View.GONE);
                btnReset.setVisibility(View.VISIBLE);
            } else {
                infoView.setVisibility(View.VISIBLE);
                btnResend.setVisibility(View.VISIBLE);
                btnReset.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick
    public void onClickResend() {
        // Resends to the stored number, not to whatever the fields contain.
        presenter.sendBindCode(mobile);
    }

    @OnClick
    public void onClickReset() {
        listener.onMobileResetRequested(hasPassword);
    }

    @OnClick
    public void onClickSend() {
        validator.validate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turning on the options menu here is what makes onPrepareOptionsMenu run and set the
        // title.
        setHasOptionsMenu(true);

        if (presenter == null) {
            presenter = new MobileBindPresenter(this);
        }

        hasPassword = fragmentArgs.getBoolean("ARG_HAS_PASSWORD", false);
        // Missing keys fall back to false and "", but the route has no default and is null when it
        // is absent.
        mobile = fragmentArgs.getString("MOBILE", "");
        isVerified = fragmentArgs.getBoolean("ARG_IS_VERIFIED", false);
        route = fragmentArgs.getString("ROUTE");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
        }
        return false;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The title follows the same empty-or-not test as initViews, and the action bar is always
        // made visible.
        if (mobile.isEmpty()) {
            setActionBarTitleRes(R.string.nav_input_mobile);
        } else {
            setActionBarTitleRes(R.string.nav_mobile);
        }
        setActionBarVisible(true);
    }

    @OnTextChanged
    public void onTextChangedPhone1() {
        // Focus moves forward only when the length is exactly 4; deleting characters never moves
        // it back.
        if (edtPhone1.getText().toString().length() == 4) {
            edtPhone2.requestFocus();
        }
    }

    @OnTextChanged
    public void onTextChangedPhone2() {
        // Focus moves to the last part once the middle part reaches exactly 3 characters.
        if (edtPhone2.getText().toString().length() == 3) {
            edtPhone3.requestFocus();
        }
    }

    @OnTextChanged
    public void onTextChangedPhone3() {
        if (!mobile.isEmpty()) { // existing number: clear focus once the last part is complete
            if (edtPhone3.getText().toString().length() == 3) {
                edtPhone3.clearFocus();
            }
        }
    }

    @Override
    public void onPhoneSent(String phone) {
        if (listener != null) {
            listener.onMobileUpdated(phone);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_input_mobile;
    }

    /**
     * Implemented by the hosting activity to handle reset, code-requested and number-updated
     * events from this screen.
     */
    public interface InputMobileListener {
        void onMobileResetRequested(boolean hasPassword);

        void onCodeRequested(String mobile);

        void onMobileUpdated(String phone);
    }
}
