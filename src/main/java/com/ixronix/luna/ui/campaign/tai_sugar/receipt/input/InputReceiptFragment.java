/*
 * Collects a receipt by hand: a number in two parts, a date picked from a dialog, a cost, an
 * optional four-digit random code and a remark. It then opens a confirmation dialog before
 * anything is sent. Each required field has a text watcher that re-runs updateSubmitState, so the
 * add button stays disabled until both number parts, the date and the cost are non-empty. The add
 * button validates the number and random code and shows ConfirmReceiptDialogFragment with no QR
 * code; submitReceipt hands the values to ReceiptInputPresenter, and showReceipt passes the
 * resulting Receipt to whichever parent fragment or activity implements InputReceiptListener.
 */
package com.ixronix.luna.ui.campaign.tai_sugar.receipt.input;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.Receipt;
import com.ixronix.luna.util.CommonUtilsKt;
import com.ixronix.luna.util.EmailValidator;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.UiUtils;
import com.ixronix.luna.util.custom_view.CustomEditText;
import com.ixronix.luna.util.dialog_fragment.ChooseDateDialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;

/**
 * 輸入發票-輸入表單頁
 */

public final class InputReceiptFragment extends BaseFragment implements ReceiptInputView,
        ConfirmReceiptDialogFragment.ConfirmReceiptListener,
        ChooseDateDialogFragment.DateSelectListener {

    /**
     * Set in onAttachActivity; stays null when neither the parent fragment nor the activity
     * implements InputReceiptListener, and showReceipt then drops the result.
     */
    private InputReceiptListener listener;
    private ViewGroup loadingView;

    /**
     * Created in onCreate and detached in onDestroy; submitReceipt does nothing while it is null.
     */
    private ReceiptInputPresenter presenter;

    private EditText prefixInput, postfixInput;
    private TextView dateText;
    private EditText costInput, randomCodeInput, remarkInput;
    private Button submitButton;

    /**
     * Views found by findCachedView, keyed by id; cleared in onDestroyView so entries from a
     * destroyed view hierarchy are not reused.
     */
    public Map<Integer, View> findViewCache = new LinkedHashMap<>();

    public interface InputReceiptListener extends ReceiptResultListener {
    }

    public static final Companion companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        /**
         * The arguments bundle is empty and nothing in this fragment reads it.
         */
        public final InputReceiptFragment newInstance() {
            Bundle args = new Bundle();

            InputReceiptFragment fragment = new InputReceiptFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Enables the submit button only when receipt number, date and cost are all filled in.
     */
    private void updateSubmitState() {
        // A field whose view is not bound yet yields null, which TextUtils.isEmpty treats as
        // empty, so the button stays disabled until all four views exist and hold text; random
        // code and remark are not checked.
        Button submitButton = this.submitButton;
        if (submitButton != null) {
            submitButton.setEnabled(
                    !TextUtils.isEmpty(prefixInput == null ? null : prefixInput.getText())
                            && !TextUtils.isEmpty(postfixInput == null ? null : postfixInput.getText())
                            && !TextUtils.isEmpty(dateText == null ? null : dateText.getText())
                            && !TextUtils.isEmpty(costInput == null ? null : costInput.getText()));
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_input_receipt;
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        loadingView = parent.findViewById(R.id.transparent_loadingPage);
        // requireNonNull throws if the fragment has no context at this point.
        int accentColor = ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.ixronix_blue);

        // Titles of required fields are styled by UiUtils.colorLastChar with the accent colour,
        // while the random code and remark titles below are set as plain strings.
        ConstraintLayout numberContainer = (ConstraintLayout) findCachedView(ViewIds.btn_inputReceipt_number);
        ((TextView) numberContainer.findViewById(ViewIds.tv_inputReceipt_number_title))
                .setText(UiUtils.colorLastChar(getString(R.string.inputReceipt_receiptNumber_title), accentColor));
        CustomEditText prefixView = numberContainer.findViewById(ViewIds.et_inputReceipt_number_prefix);
        // AllCaps upper-cases typed letters; setFilters replaces whatever filters the view had
        // before.
        prefixView.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        CommonUtilsKt.addAfterTextChangedListener(prefixView, it -> {
            updateSubmitState();
            return Unit.INSTANCE;
        });
        prefixInput = prefixView;
        CustomEditText postfixView = numberContainer.findViewById(ViewIds.et_inputReceipt_number_postfix);
        CommonUtilsKt.addAfterTextChangedListener(postfixView, it -> {
            updateSubmitState();
            return Unit.INSTANCE;
        });
        postfixInput = postfixView;

        View dateContainer = findCachedView(ViewIds.btn_inputReceipt_date);
        ((TextView) dateContainer.findViewById(ViewIds.tv_labelValueArrow_label))
                .setText(UiUtils.colorLastChar(getString(R.string.inputReceipt_receiptDate_title), accentColor));
        TextView dateView = dateContainer.findViewById(ViewIds.tv_labelValueArrow_value);
        dateView.setHint(getString(R.string.inputReceipt_receiptDate_hint));
        CommonUtilsKt.addAfterTextChangedListener(dateView, it -> {
            updateSubmitState();
            return Unit.INSTANCE;
        });
        dateText = dateView;
        // Hides the keyboard, then opens the date picker with 0, the current time in milliseconds
        // and the date now shown; the chosen date comes back through onDateSelected, whose setText
        // fires this view's watcher and so refreshes the submit state.
        dateContainer.setOnClickListener(v -> {
            UiUtils.hideKeyboard(dateContainer.getContext(), UiUtils.findFocusedView(getView()));
            String date = textOf(dateText);
            ChooseDateDialogFragment.newInstance(0L, System.currentTimeMillis(), date)
                    .show(getChildFragmentManager(), ChooseDateDialogFragment.class.getSimpleName());
        });

        // Cost, random code and remark share one label-input layout, so the same child ids are
        // looked up inside each container rather than from the root.
        View costContainer = parent.findViewById(ViewIds.btn_inputReceipt_cost);
        ((TextView) costContainer.findViewById(ViewIds.tv_labelInput_label))
                .setText(UiUtils.colorLastChar(getString(R.string.inputReceipt_receiptCost_title), accentColor));
        CustomEditText costView = costContainer.findViewById(ViewIds.et_labelInput_input);
        costView.setHint(getString(R.string.inputReceipt_receiptCost_hint));
        costView.setInputType(InputType.TYPE_CLASS_NUMBER);
        // IME action "next" moves the keyboard to the following field; the remark field uses
        // "done" to end the sequence.
        costView.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        CommonUtilsKt.addAfterTextChangedListener(costView, it -> {
            updateSubmitState();
            return Unit.INSTANCE;
        });
        costInput = costView;

        View randomCodeContainer = parent.findViewById(ViewIds.btn_inputReceipt_randomCode);
        ((TextView) randomCodeContainer.findViewById(ViewIds.tv_labelInput_label))
                .setText(getString(R.string.inputReceipt_receiptRandomCode_title));
        CustomEditText randomCodeView = randomCodeContainer.findViewById(ViewIds.et_labelInput_input);
        randomCodeView.setHint(getString(R.string.inputReceipt_receiptRandomCode_hint));
        randomCodeView.setInputType(InputType.TYPE_CLASS_NUMBER);
        randomCodeView.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        // LengthFilter caps the code at four characters; the click handler separately rejects one
        // to three.
        randomCodeView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        randomCodeInput = randomCodeView;

        View remarkContainer = parent.findViewById(ViewIds.btn_inputReceipt_remark);
        ((TextView) remarkContainer.findViewById(ViewIds.tv_labelInput_label))
                .setText(getString(R.string.inputReceipt_receiptRemark_title));
        CustomEditText remarkView = remarkContainer.findViewById(ViewIds.et_labelInput_input);
        remarkView.setHint(getString(R.string.inputReceipt_receiptRemark_hint));
        remarkView.setInputType(InputType.TYPE_CLASS_TEXT);
        remarkView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        remarkInput = remarkView;

        Button button = (Button) findCachedView(ViewIds.btn_inputReceipt_add);
        button.setOnClickListener(v -> {
            UiUtils.hideKeyboard(button.getContext(), UiUtils.findFocusedView(getView()));

            // Parts are joined with a hyphen, e.g. prefix "AB" and postfix "12345678" give
            // "AB-12345678", which must pass EmailValidator.isInvoiceNumber before anything else
            // runs.
            String receiptNumber = textOf(prefixInput) + "-" + textOf(postfixInput);
            if (!EmailValidator.isInvoiceNumber(receiptNumber)) {
                showError(R.string.error_inputReceipt_receiptNumber_format);
                return;
            }

            String randomCode = textOf(randomCodeInput);
            // An empty code counts as omitted; otherwise it must be exactly four characters, so
            // with the filter above only lengths one to three reach this error.
            if (randomCode != null && randomCode.length() != 0 && randomCode.length() != 4) {
                showError(R.string.error_inputReceipt_randomCode_format);
                return;
            }

            // DialogFragment.show commits a fragment transaction, which throws once the state is
            // saved, so the click is ignored instead.
            if (getChildFragmentManager().isStateSaved()) return;

            // The QR code is null because the number was typed; cost and remark are not given to
            // the dialog and are read again from the form in submitReceipt.
            ConfirmReceiptDialogFragment.Companion.newInstance(
                    null, receiptNumber, textOf(dateText), textOf(randomCodeInput))
                    .show(getChildFragmentManager(), ConfirmReceiptDialogFragment.class.getSimpleName());
        });
        submitButton = button;
    }

    @Override
    public void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onPrepareOptionsMenu runs and sets the action bar title.
        setHasOptionsMenu(true);

        if (presenter == null)
            presenter = new ReceiptInputPresenter(this);
    }

    @Override
    public void onDestroy() {
        BasePresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        setActionBarTitleRes(R.string.inputReceipt_title);
    }

    @Override
    public void showLoading() {
        ViewGroup loadingView = this.loadingView;
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        ViewGroup loadingView = this.loadingView;
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(int errorMsgStringRes) {
        ToastUtils.showToast(getContext(), R.layout.view_custom_toast,
                R.drawable.img_indicate_alert_caution, getString(errorMsgStringRes), 0);
    }

    @Override
    public void submitReceipt(String qrCode, String receiptNumber, String date, String randomCode) {
        ReceiptInputPresenter presenter = this.presenter;
        if (presenter != null) {
            // Mask 4 forces qrCode to null, so the qrCode argument is not forwarded; cost and
            // remark are read from the form at call time, and receiptNumber, date and randomCode
            // come from the caller.
            ReceiptSink.DefaultImpls.addReceiptWithDefaults(presenter, receiptNumber, date, null,
                    textOf(costInput), randomCode, textOf(remarkInput), 4, null);
        }
    }

    @Override
    public void showReceipt(Receipt receipt) {
        ReceiptResultListener listener = this.listener;
        if (listener != null) {
            listener.onReceiptResult(receipt);
        }
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // The parent fragment wins over the activity when both implement the listener, so the
        // fragment works under either host.
        Fragment parentFragment = getParentFragment();
        InputReceiptListener fromParent = parentFragment instanceof InputReceiptListener
                ? (InputReceiptListener) parentFragment : null;
        if (fromParent == null) {
            listener = activity instanceof InputReceiptListener ? (InputReceiptListener) activity : null;
        } else {
            listener = fromParent;
        }
    }

    @Override
    public void onDateSelected(String date) {
        TextView dateText = this.dateText;
        if (dateText != null) {
            dateText.setText(date);
        }
    }

    public void clearFindViewCache() {
        findViewCache.clear();
    }

    /**
     * Returns the cached view or finds it under getView() and caches it; with no root view or no
     * match it returns null without caching, so a later call tries again.
     */
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.findViewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views of the destroyed hierarchy so a recreated view is looked up afresh.
        clearFindViewCache();
    }

    // Text of the view as a string, or null when the view or its text is missing
    private static String textOf(TextView view) {
        if (view == null) return null;
        CharSequence text = view.getText();
        return text != null ? text.toString() : null;
    }

}
