/*
 * Shows the outcome of a wash-car payment as one of several states: plain success, subscription
 * success, failure or timeout. The starting state comes from the arguments. WashCarResultPresenter
 * can later switch the state through showResult or showTimeout. applyResultState turns a state
 * into an icon, texts and visible button groups. Button clicks go either to the presenter
 * (invoice, pay again) or to the hosting activity through WashCarResultListener. When no host is
 * attached, every click is ignored.
 */
package com.ixronix.luna.ui.wash_car.wash_car_result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.request.InputCreditCard;
import com.ixronix.luna.ui.warranty.pick_payment.model.WashCarTicketDiscount;
import com.ixronix.luna.ui.webview.WebViewActivity;
import com.ixronix.luna.util.BrandStyle;
import com.ixronix.luna.util.IntentUtils;
import com.ixronix.luna.util.UiUtils;
import com.ixronix.luna.util.custom_view.NoticeView;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;

public class WashCarResultFragment extends BaseFragment implements WashCarResultView, SimpleDialogFragment.OnResultListener {
    /**
     * Holds one of RESULT_SUCCESS, RESULT_SUCCESS_DEFAULT, RESULT_SUCCESS_SUBSCRIPTION,
     * RESULT_FAILURE or RESULT_TIMEOUT, and is empty when no state was passed.
     */
    private String resultState;
    private String paymentType;
    private WashCarResultListener host;
    private WashCarResultPresenter presenter;
    private int orderId;
    private int userCarId;
    private int creditCardId;
    private int programId;
    private String couponNumber;
    private int bonus;
    /**
     * ticketDiscount, creditCard and needBindCreditCard are kept only so a pay-again request can
     * repeat the original payment details.
     */
    private WashCarTicketDiscount ticketDiscount;
    private InputCreditCard creditCard;
    private Boolean needBindCreditCard = false;
    private BrandStyle brandType = BrandStyle.CARGURU;

    private ImageView iconView;
    private TextView titleView;
    private TextView statementView;
    private Button invoiceButton;
    private Button paymentRecordButton;

    private Group failureButtonsGroup;
    private Button payAgainButton;
    private Button changePaymentButton;

    private Group timeoutButtonsGroup;
    private Button homeButton;

    private NoticeView noticeView;

    public static WashCarResultFragment newInstance(String resultState, BrandStyle type) {
        // With only a state, the order id is -1.
        return newInstance(resultState, -1, type);
    }

    public static WashCarResultFragment newInstance(String resultState, int orderId, BrandStyle type) {
        // Every field that only a pay-again request uses is filled with -1, null or false.
        return newInstance(resultState, null, orderId, -1, -1, -1, null, -1, null, null, false, type);
    }

    /**
     * Writes the keys that onCreate reads back. The brand is stored by its enum name so
     * BrandStyle.valueOf can restore it, which means a null type throws a NullPointerException
     * here.
     */
    public static WashCarResultFragment newInstance(String resultState, String paymentType, int orderId, int userCarId, int creditCardId, int programId, String couponNumber, int bonus, WashCarTicketDiscount discount, InputCreditCard creditCard, Boolean needBindCreditCard, BrandStyle type) {
        Bundle bundle = new Bundle();
        bundle.putString("RESULT", resultState);
        bundle.putString("PAYMENT_TYPE", paymentType);
        bundle.putInt("ORDER_ID", orderId);
        bundle.putInt("USER_CAR_ID", userCarId);
        bundle.putInt("CREDIT_CARD_ID", creditCardId);
        bundle.putInt("PROGRAM_ID", programId);
        bundle.putString("COUPON_NUMBER", couponNumber);
        bundle.putInt("BONUS", bonus);
        bundle.putParcelable("ARG_WASH_CAR_TICKET_DISCOUNT", discount);
        bundle.putParcelable("ARG_INPUT_CREDIT_CARD", creditCard);
        bundle.putBoolean("ARG_NEED_BIND_CREDIT_CARD",needBindCreditCard);
        bundle.putString("ARG_BRAND_TYPE", type.name());

        WashCarResultFragment fragment = new WashCarResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setCheckInvoiceVisible(int visible) {
        // The button can be null before initViews runs, so calls made that early do nothing.
        if (invoiceButton == null) {
            return;
        }

        // visible works as a flag: 0 hides the button and any other value shows it.
        invoiceButton.setVisibility(visible == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showLoading() {
        // The overlay is shown only if it is not already visible; touches are blocked while it
        // shows.
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() != View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }
        setWindowTouchable(false);
    }

    @Override
    public void openLineApp(String url) {
        Intent intent = IntentUtils.getLineIntent(getActivity(), url);
        // When no intent for the url can be built, a confirm dialog appears; the user's answer
        // comes back through onResult.
        if (intent == null) {
            SimpleDialogFragment.newPositiveDialog(
                    getString(R.string.confirmWashCar_line_unavailable),
                    getString(R.string.confirm),
                    getString(R.string.cancel))
                    .show(getChildFragmentManager(), SimpleDialogFragment.class.getSimpleName());
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void onResult(boolean isConfirm, int reqCode) {
        // Cancel does nothing. Confirm opens the intent built from the lineAppIntent_uri resource,
        // and nothing happens if that intent is null.
        if (!isConfirm) {
            return;
        }

        Intent intent = IntentUtils.getIntentFromUri(getActivity(), getString(R.string.lineAppIntent_uri));
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void hideLoading() {
        if (transparentLoadingPage != null && transparentLoadingPage.getVisibility() == View.VISIBLE) {
            transparentLoadingPage.setVisibility(View.GONE);
        }
        // Touches are allowed again even if the overlay was already hidden.
        setWindowTouchable(true);
    }

    @Override
    public void openInvoice(String source) {
        // The invoice opens in WebViewActivity, which gets the title under TITLE and the source
        // under SOURCE.
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("TITLE", getString(R.string.washCarResult_success_checkInvoice));
        intent.putExtra("SOURCE", source);
        startActivity(intent);
    }

    @Override
    public void showResult(boolean success, int orderId) {
        // Stores the order id as well, so the invoice button then uses the order the presenter
        // reported.
        resultState = success ? "RESULT_SUCCESS" : "RESULT_FAILURE";
        this.orderId = orderId;
        applyResultState(resultState);
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // host is set only when the activity implements the listener. Otherwise ClickHandler
        // ignores every click, and onActivityResult finishes the activity instead.
        if (activity instanceof WashCarResultListener) {
            host = (WashCarResultListener) activity;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_wash_car_result;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        iconView = view.findViewById(R.id.iv_washCarResult_icon);
        titleView = view.findViewById(R.id.tv_washCarResult_title);
        statementView = view.findViewById(R.id.tv_washCarResult_statement);

        ClickHandler clickHandler = new ClickHandler();

        invoiceButton = view.findViewById(R.id.btn_washCarResult_checkInvoice);
        invoiceButton.setOnClickListener(clickHandler);

        paymentRecordButton = view.findViewById(R.id.btn_washCarResult_checkPaymentRecord);
        paymentRecordButton.setOnClickListener(clickHandler);

        failureButtonsGroup = view.findViewById(R.id.grp_washCarResult_failure_buttons);
        payAgainButton = view.findViewById(R.id.btn_washCarResult_payAgain);
        payAgainButton.setOnClickListener(clickHandler);

        changePaymentButton = view.findViewById(R.id.btn_washCarResult_changePaymentConfig);
        changePaymentButton.setOnClickListener(clickHandler);

        timeoutButtonsGroup = view.findViewById(R.id.grp_washCarResult_timeout_buttons);
        homeButton = view.findViewById(R.id.btn_washCarResult_backToHome);
        homeButton.setOnClickListener(clickHandler);

        noticeView = view.findViewById(R.id.notice_view);

        // Called again here because onCreate reads the state before any view exists, so this is
        // the first point where the views can be filled.
        applyResultState(resultState);

        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> requireActivity().finish());
        // Invoice visibility is asked for only in the two plain success states; subscription
        // success hides the invoice button in applyResultState.
        if ( "RESULT_SUCCESS".equals(resultState) || "RESULT_SUCCESS_DEFAULT".equals(resultState)) {
            presenter.checkInvoiceVisibility(orderId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 sends the user home through the host, or simply closes the activity when
        // there is no host.
        if (requestCode == 0) {
            if (host != null) {
                host.onBackToHomeClick();
            } else {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requireActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.white));

        // The presenter is created only once per fragment instance.
        if (presenter == null) {
            presenter = new WashCarResultPresenter(this);
        }
        setHasOptionsMenu(true);

        Bundle bundle = fragmentArgs;

        // Defaults are an empty state, the CREDIT_CARD payment type and order -1; ints written by
        // the short factory are -1, and missing ints read as 0.
        resultState = bundle.getString("RESULT", "");
        paymentType = bundle.getString("PAYMENT_TYPE", "CREDIT_CARD");
        orderId = bundle.getInt("ORDER_ID", -1);
        userCarId = bundle.getInt("USER_CAR_ID");
        creditCardId = bundle.getInt("CREDIT_CARD_ID");
        programId = bundle.getInt("PROGRAM_ID");
        couponNumber = bundle.getString("COUPON_NUMBER");
        bonus = bundle.getInt("BONUS");
        ticketDiscount = bundle.getParcelable("ARG_WASH_CAR_TICKET_DISCOUNT");
        // valueOf throws if the stored name is missing or is not a BrandStyle constant.
        brandType = BrandStyle.valueOf(bundle.getString("ARG_BRAND_TYPE"));
        creditCard = bundle.getParcelable("ARG_INPUT_CREDIT_CARD");
        needBindCreditCard = bundle.getBoolean("ARG_NEED_BIND_CREDIT_CARD");
    }

    @Override
    public void onDestroy() {
        // Detaches only while still attached, so the presenter does not detach twice.
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home item closes the activity; the call still falls through to super.
        if (item.getItemId() == android.R.id.home) {
            getActivity().finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides the action bar every time the menu is prepared.
        setActionBarVisible(false);
    }

    @Override
    public void showTimeout() {
        resultState = "RESULT_TIMEOUT";
        applyResultState(resultState);
    }

    private void applyResultState(String state) {
        // With an empty or unknown state no case matches, so every resource id stays 0 and every
        // display flag stays false.
        int iconRes = 0;
        int titleTextRes = 0;
        int statementTextRes = 0;
        int hintTextRes = 0;
        boolean showCommonDisplayComponents = false;
        boolean showFailureDisplayComponents = false;
        boolean showTimeoutDisplayComponents = false;

        switch (state) {
            case "RESULT_SUCCESS":
            case "RESULT_SUCCESS_DEFAULT":
                iconRes = brandType.getSuccessIconRes();
                titleTextRes = R.string.washCarResult_success_title;
                statementTextRes = R.string.washCarResult_success_statement;
                hintTextRes = R.string.washCarResult_success_hint1;
                showCommonDisplayComponents = true;
                break;
            // Same icon and hint as plain success, but with subscription title and statement
            // texts.
            case "RESULT_SUCCESS_SUBSCRIPTION":
                iconRes = brandType.getSuccessIconRes();
                titleTextRes = R.string.washCarResult_subscriptionOrderSuccess_title;
                statementTextRes = R.string.washCarResult_subscriptionOrderSuccess_statement;
                hintTextRes = R.string.washCarResult_success_hint1;
                showCommonDisplayComponents = true;
                break;
            case "RESULT_FAILURE":
                iconRes = brandType.getFailureIconRes();
                titleTextRes = R.string.washCarResult_failure_title;
                statementTextRes = R.string.washCarResult_failure_statement;
                hintTextRes = R.string.washCarResult_failure_hint;
                showFailureDisplayComponents = true;
                break;
            // Timeout sets no hint, so the notice view is hidden further down.
            case "RESULT_TIMEOUT":
                iconRes = brandType.getFailureIconRes();
                titleTextRes = R.string.washCarResult_timeout_title;
                statementTextRes = R.string.washCarResult_timeout_statement;
                showTimeoutDisplayComponents = true;
                break;
        }

        if (iconView != null) {
            iconView.setImageResource(iconRes);

            // Only the CARGURU brand gets the grey tint on its icon.
            if (brandType == BrandStyle.CARGURU) {
                iconView.setColorFilter(getResources().getColor(R.color.ixronix_grey));
            }
        }

        if (titleView != null) {
            titleView.setText(titleTextRes);
        }

        if (statementView != null) {
            statementView.setText(statementTextRes);
        }

        // These two buttons are only ever turned visible here; a later failure or timeout state
        // leaves them as they were.
        if (showCommonDisplayComponents) {
            paymentRecordButton.setVisibility(View.VISIBLE);
            invoiceButton.setVisibility(View.VISIBLE);
        }

        // Subscription success hides the invoice button again right after the common step showed
        // it, and gives its background the theme's colorPrimary.
        if ("RESULT_SUCCESS_SUBSCRIPTION".equals(state)) {
            if (invoiceButton != null) {
                invoiceButton.setVisibility(View.GONE);

                int hasInvoicePrimaryColor = UiUtils.resolveThemeAttribute(requireContext(), R.attr.colorPrimary);
                invoiceButton.setBackgroundColor(hasInvoicePrimaryColor);
            }
        }

        // Each button group follows its own flag, so at most one of the failure and timeout groups
        // shows.
        if (failureButtonsGroup != null) {
            failureButtonsGroup.setVisibility(showFailureDisplayComponents ? View.VISIBLE : View.GONE);
        }

        if (timeoutButtonsGroup != null) {
            timeoutButtonsGroup.setVisibility(showTimeoutDisplayComponents ? View.VISIBLE : View.GONE);
        }

        if (noticeView != null) {
            // A zero hint hides the notice; a non-zero hint only sets its text and leaves its
            // visibility unchanged.
            if (hintTextRes == 0) {
                noticeView.setVisibility(View.GONE);
            } else {
                noticeView.setText(hintTextRes);
            }
        }
    }

    /**
     * A failed recheck only removes the loading overlay; a successful one asks the presenter to
     * check again.
     */
    public void handleRecheck(boolean success) {
        if (!success) {
            hideLoading();
            return;
        }

        presenter.recheck();
    }

    private class ClickHandler implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // With no host, even the clicks that the presenter handles are ignored.
            if (host == null) {
                return;
            }

            switch (v.getId()) {
                case R.id.btn_washCarResult_checkInvoice:
                    presenter.checkInvoice(orderId);
                    break;
                case R.id.btn_washCarResult_checkPaymentRecord:
                    host.onCheckPaymentRecordClick();
                    break;
                case R.id.btn_washCarResult_payAgain:
                    if (presenter != null) {
                        // Without a discount, both ids stay null; with one, both ids are read from
                        // the discount's ticket and coupon.
                        Integer ticketId = null;
                        Integer couponId = null;
                        if (ticketDiscount != null) {
                            ticketId = ticketDiscount.getTicket().getId();
                            couponId = ticketDiscount.getCoupon().getId();
                        }
                        // Repeats the payment with the values this fragment received in its
                        // arguments.
                        presenter.payAgain(userCarId, creditCardId, programId, paymentType, couponNumber, bonus, ticketId, couponId, creditCard, needBindCreditCard);
                    }
                    break;

                case R.id.btn_washCarResult_changePaymentConfig:
                    host.onChangePaymentConfigClick();
                    break;
                case R.id.btn_washCarResult_backToHome:
                    host.onBackToHomeClick();
                    break;
            }
        }
    }

    /**
     * Callbacks for the actions this screen leaves to its host activity.
     */
    public interface WashCarResultListener {
        void onCheckPaymentRecordClick();

        void onChangePaymentConfigClick();

        void onBackToHomeClick();
    }
}
