/*
 * Screen where the user enters a verification code for a mobile number, which is then passed to a
 * presenter for one of three flows chosen by fromType. newInstance stores the route and
 * credentials in the arguments, and onCreate copies them into fields and creates the presenter.
 * ButterKnife binds the views in onCreateView and unbinds them in onDestroyView. Tapping Send runs
 * the Saripaar validator and, on success, calls the presenter method for the route; tapping Resend
 * asks the presenter for a new code. The presenter reports back through the ProfileDetailView
 * callbacks, which show toasts and notify the hosting activity through VerifyCodeListener.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.util.AnalyticsHelper;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.UiUtils;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;

import java.util.List;

public class VerifyCodeFragment extends BaseFragment implements ProfileDetailView {

    /**
     * Saripaar reads these annotations: an empty code, or one shorter than 4 or longer than 6
     * characters, fails with error_verify_code_format. For example "123" fails and "1234" passes;
     * only length is checked, not whether the characters are digits.
     */
    @Order(0)
    @BindView(R.id.edtCode)
    @NotEmpty(messageResId = R.string.error_verify_code_format)
    @Length(min = 4, max = 6, messageResId = R.string.error_verify_code_format)
    EditText edtCode;
    @BindView(R.id.btnSend)
    Button btnSend;
    @BindView(R.id.btnResend)
    Button btnResend;

    /**
     * Created once in onCreate and detached in onDestroy.
     */
    private VerifyCodePresenter presenter;
    private Validator validator;
    /**
     * Copied from the arguments in onCreate; any of them may be null when the caller passed null.
     */
    private String fromType, mobile, password, recommender, socialType, socialAccountToken;
    private VerifyCodeListener listener;
    private Unbinder unbinder;

    /**
     * The keys written here must match the ones read back in onCreate.
     */
    public static VerifyCodeFragment newInstance(String fromType, String mobile, String password,
                                                 String recommender, String socialType, String socialAccountToken) {
        Bundle args = new Bundle();
        args.putString("FROM_TYPE", fromType);
        args.putString("MOBILE", mobile);
        args.putString("PASSWORD", password);
        args.putString("RECOMMENDER", recommender);
        args.putString("SOCIAL_TYPE", socialType);
        args.putString("SOCIAL_ACCOUNT_TOKEN", socialAccountToken);

        VerifyCodeFragment fragment = new VerifyCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        setActionBarVisible(true);
        setHasOptionsMenu(true);
        setActionBarTitleRes(R.string.nav_input_verify_code);
        // The validator is built here, so Send must not be tapped before initViews has run.
        setupValidator();
    }

    @Override
    public void showConfirmDialog(int iconRes, int messageRes) {
        super.showConfirmDialog(iconRes, messageRes);
    }

    @Override
    public void showToast(String message, int drawableResId) {
        super.showToast(message, drawableResId);
    }

    @Override
    public void showLoading() {
        // Shows the overlay only when it is hidden and blocks touches on the window until
        // hideLoading restores them.
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() != View.VISIBLE)
            transparentLoadingPage.setVisibility(View.VISIBLE);
        setWindowTouchable(false);
    }

    @Override
    public void onImageSizeChanged(int imageIndex, int message) {
        showCustomToast(imageIndex, getString(message));
    }

    @Override
    public void onPhoneEdited(String phone) {
        showCustomToast(R.drawable.img_indicate_toast_success, getString(R.string.info_data_verified));
        // Hands the verified number to the hosting activity, if it listens.
        if (listener != null) listener.onCodeVerified(phone);
    }

    @Override
    public void onSaveSuccess() {
        // Only the two routes named here show a toast; for any other route the listener is still
        // told the code was updated.
        switch (fromType) {
            case "ROUTE_VERIFY_MOBILE":
                AnalyticsHelper.logEvent(getActivity(), getString(R.string.analytics_event_confirmationPhone), null);
                showCustomToast(R.drawable.img_indicate_toast_success, getString(R.string.info_data_updated));
                break;
            case "ROUTE_MOBILE_SIGN_UP":
                showCustomToast(R.drawable.img_indicate_toast_success, getString(R.string.info_data_verified));
                break;
        }
        if (listener != null) listener.onCodeUpdated();
    }

    @Override
    protected void onAttachActivity(Activity context) {
        // The listener is the hosting activity only when it implements VerifyCodeListener;
        // otherwise the result callbacks just show toasts.
        if (context instanceof VerifyCodeListener) listener = (VerifyCodeListener) context;
    }

    @Override
    public void hideLoading() {
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() == View.VISIBLE)
            transparentLoadingPage.setVisibility(View.GONE);
        setWindowTouchable(true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_input_verify_code;
    }

    public void setupValidator() {
        validator = new Validator(this);
        // IMMEDIATE mode stops at the first failing rule, which is why edtCode carries @Order.
        validator.setValidationMode(Validator.Mode.IMMEDIATE);
        validator.setValidationListener(new Validator.ValidationListener() {

            @Override
            public void onValidationSucceeded() {
                UiUtils.hideKeyboard(getContext(), edtCode);
                // The constant is compared first, so a null fromType matches no branch and nothing
                // is sent. Example: ROUTE_MOBILE_SIGN_UP passes every sign-up argument along with
                // the entered code.
                if ("ROUTE_FORGOT_PASSWORD".equals(fromType)) {
                    presenter.verifyCode(mobile, edtCode.getText().toString());
                } else if ("ROUTE_MOBILE_SIGN_UP".equals(fromType)) {
                    presenter.verifyAndLogin(mobile, password, recommender, edtCode.getText().toString(), socialType, socialAccountToken);
                } else if ("ROUTE_VERIFY_MOBILE".equals(fromType)) {
                    presenter.updatePhoneBinding(mobile, edtCode.getText().toString());
                }
            }

            @Override
            public void onValidationFailed(List<ValidationError> errors) {
                // Each error produces its own caution toast; both branches show the same toast.
                for (ValidationError error : errors) {
                    View view = error.getView();
                    String message = error.getCollatedErrorMessage(getContext());
                    if (view instanceof EditText) {
                        showCustomToast(R.drawable.img_indicate_alert_caution, message);
                    } else {
                        showCustomToast(R.drawable.img_indicate_alert_caution, message);
                    }
                }
            }
        });
    }

    public void showCustomToast(int drawableRes, String message) {
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast, drawableRes, message, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // The Unbinder is kept so onDestroyView can release the views this bind attached.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps an existing presenter instead of replacing it.
        if (presenter == null) presenter = new VerifyCodePresenter(this);
        fromType = fragmentArgs.getString("FROM_TYPE");
        mobile = fragmentArgs.getString("MOBILE");
        password = fragmentArgs.getString("PASSWORD");
        recommender = fragmentArgs.getString("RECOMMENDER");
        socialType = fragmentArgs.getString("SOCIAL_TYPE");
        socialAccountToken = fragmentArgs.getString("SOCIAL_ACCOUNT_TOKEN");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // The presenter is detached only while it is still attached to this view.
        if (presenter != null && presenter.isViewAttached()) presenter.detach();
        super.onDestroy();
    }

    @OnTextChanged
    public void OnTextChangedCode(CharSequence s, int start, int before, int count) {
        // Send is enabled only while the field has text; the 4 to 6 length rule is checked when
        // Send is tapped.
        if (s.length() > 0) btnSend.setEnabled(true);
        else btnSend.setEnabled(false);
    }

    @OnClick
    public void onClickSend() {
        // Hides the keyboard for whichever view has focus before validating.
        View currentFocus = UiUtils.findFocusedView(getView());
        UiUtils.hideKeyboard(getContext(), currentFocus);
        validator.validate();
    }

    @OnClick
    public void onClickResend() {
        // Forgot-password uses sendCodeAgain and sign-up uses sendCode; any other route, including
        // a null one, uses sendCodeByPhone.
        if ("ROUTE_FORGOT_PASSWORD".equals(fromType)) {
            presenter.sendCodeAgain(mobile);
        } else if ("ROUTE_MOBILE_SIGN_UP".equals(fromType)) {
            presenter.sendCode(mobile);
        } else {
            presenter.sendCodeByPhone(mobile);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow goes through the activity's back handling, and the method still returns
        // the result from super.
        if (item.getItemId() == android.R.id.home) getActivity().onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Implemented by the hosting activity to receive the result of a successful verification or
     * update.
     */
    public interface VerifyCodeListener {
        void onCodeVerified(String mobile);
        void onCodeUpdated();
    }
}
