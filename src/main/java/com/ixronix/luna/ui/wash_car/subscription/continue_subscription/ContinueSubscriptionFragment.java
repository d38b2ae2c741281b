/*
 * Shows one subscription order with a form that either cancels it, with a required reason, or
 * reverts an earlier cancellation; a mode flag from the arguments picks which. Confirm hands the
 * order id and the reason or stored card id to the presenter. The presenter calls the server and
 * reports back through the view methods here, and success is passed on to a parent fragment or the
 * activity as ResultListener. The plate shown in the plan info comes from the arguments, or is
 * fetched by car id through the presenter when absent. Order, plate and mode go into saved state,
 * so a recreated fragment rebuilds the same screen.
 */
package com.ixronix.luna.ui.wash_car.subscription.continue_subscription;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.SubscriptionOrder;
import com.ixronix.luna.util.CommonUtilsKt;
import com.ixronix.luna.util.DateLocationUtils;
import com.ixronix.luna.util.custom_view.CustomEditText;
import com.ixronix.luna.util.dialog_fragment.SimpleDialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContinueSubscriptionFragment extends BaseFragment implements ContinueSubscriptionView {

    private SubscriptionOrder subscriptionOrder;
    private String licensePlate;
    private boolean revertCancellation;

    /**
     * Created once in onCreate and detached in onDestroy, so late responses no longer reach this
     * view.
     */
    private ContinueSubscriptionPresenter presenter;

    private TextView planInfoView;
    private EditText cancelReasonView;
    private Button confirmButton;

    /**
     * Set on attach. It stays null when neither the parent fragment nor the activity implements
     * ResultListener, and success results are then dropped.
     */
    private ResultListener listener;

    // Views looked up by id, cached until the view is destroyed
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Receives true after a revert succeeds and false after a cancel succeeds.
     */
    public interface ResultListener {
        void onResult(boolean revertCancellation);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_continue_subscription;
    }

    @Override
    protected void initViews(@NonNull View parent, @Nullable Bundle savedInstanceState) {

        ((TextView) getCachedView(ViewIds.tv_continueSubscription_plan_title)).setText(
                revertCancellation ?
                getString(R.string.continueSubscription_canceled_plan_title) :
                getString(R.string.continueSubscription_active_plan_title));

        ((TextView) getCachedView(ViewIds.tv_continueSubscription_plan_washCarPlant)).setText(
                subscriptionOrder == null || subscriptionOrder.getWash_car_plant() == null || subscriptionOrder.getWash_car_plant().getName() == null ? "" : subscriptionOrder.getWash_car_plant().getName()
        );

        planInfoView = (TextView) getCachedView(ViewIds.tv_continueSubscription_plan_info);
        // A null or empty plate triggers a lookup by the order's car id. The presenter ignores a
        // null id, which leaves the plan info text unset.
        if (licensePlate == null || licensePlate.length() == 0) {
            if (presenter != null) {
                presenter.loadCarInfo(subscriptionOrder == null ? null : subscriptionOrder.getUser_car_id());
            }
        } else {
            showSubscriptionInfo(licensePlate);
        }

        cancelReasonView = (CustomEditText) getCachedView(ViewIds.et_continueSubscription_cancelReason);
        // The reason field is only used when cancelling, so revert mode hides it.
        cancelReasonView.setVisibility(revertCancellation ? View.GONE : View.VISIBLE);

        ((TextView) getCachedView(ViewIds.tv_continueSubscription_hint)).setText(
                revertCancellation ?
                getString(R.string.continueSubscription_revertCancellation_hint) :
                getString(R.string.continueSubscription_cancelSubscription_hint));

        ((Button) getCachedView(ViewIds.btn_continueSubscription_back)).setOnClickListener(this::onBackClicked);

        confirmButton = (Button) getCachedView(ViewIds.btn_continueSubscription_confirm);
        confirmButton.setText(getString(revertCancellation ? R.string.continueSubscribing : R.string.confirmToCancel));
        confirmButton.setOnClickListener(this::onConfirmClicked);

        if (cancelReasonView != null) {
            // When cancelling, confirm stays enabled only while the reason text is non-empty.
            CommonUtilsKt.addAfterTextChangedListener(cancelReasonView, new Function1() {
                @Override
                public Object invoke(Object v) {
                    String text = (String) v;
                    if (confirmButton != null) {
                        // In revert mode the check short-circuits to true, so only cancel mode
                        // ties confirm to the text.
                        confirmButton.setEnabled(revertCancellation || text.length() > 0);
                    }
                    return Unit.INSTANCE;
                }
            });
            // Prefilled with any remarks already stored on the order. The listener is attached
            // first so that this text also goes through it.
            cancelReasonView.setText(subscriptionOrder != null && subscriptionOrder.getCancel_remarks() != null ? subscriptionOrder.getCancel_remarks() : "");
        }
    }

    private void onBackClicked(View view) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void onConfirmClicked(View view) {
        if (revertCancellation) {
            if (presenter != null) {
                // Revert sends the card already stored on the order. A null card id makes the
                // presenter show the card-not-found dialog instead of calling the server.
                presenter.revertSubscription(subscriptionOrder == null ? null : subscriptionOrder.getId(), subscriptionOrder == null ? null : subscriptionOrder.getUser_credit_card_id());
            }
        } else {
            if (presenter != null) {
                // The reason is read at click time and falls back to an empty string when the
                // field or its text is missing.
                presenter.cancelSubscription(subscriptionOrder == null ? null : subscriptionOrder.getId(),
                        cancelReasonView != null && cancelReasonView.getText() != null && cancelReasonView.getText().toString() != null ?
                                cancelReasonView.getText().toString() : "");
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (presenter == null) {
            presenter = new ContinueSubscriptionPresenter(this);
        }

        // Arguments are used on first creation and saved state after recreation; both carry the
        // same three keys. A missing boolean reads as false, meaning cancel mode.
        Bundle bundle = savedInstanceState == null ? fragmentArgs : savedInstanceState;
        subscriptionOrder = bundle.getParcelable("subscriptionOrder");
        licensePlate = bundle.getString("licensePlate");
        revertCancellation = bundle.getBoolean("revertCancellation");
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // A parent fragment that implements ResultListener takes precedence over the activity.
        ResultListener parentListener = getParentFragment() instanceof ResultListener ? (ResultListener) getParentFragment() : null;
        listener = parentListener == null ? (activity instanceof ResultListener ? (ResultListener) activity : null) : parentListener;
    }

    @Override
    public void showLoading() {
        if (transparentLoadingPage != null) transparentLoadingPage.setVisibility(View.VISIBLE);
        // Touch is blocked while a request runs, so confirm cannot be pressed again until
        // hideLoading restores it.
        setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        if (transparentLoadingPage != null) transparentLoadingPage.setVisibility(View.GONE);
        setWindowTouchable(true);
    }

    @Override
    public void showSubscriptionInfo(String licensePlate) {
        // Start and end dates are parsed from the order and formatted with dashes, then each dash
        // becomes a slash. A null result becomes an empty string.
        String dateFromText = DateLocationUtils.formatDashDate(DateLocationUtils.parseDateTime(subscriptionOrder == null ? null : subscriptionOrder.getDate_from()));
        dateFromText = dateFromText == null ? "" : dateFromText.replace("-", "/");

        String dateToText = DateLocationUtils.formatDashDate(DateLocationUtils.parseDateTime(subscriptionOrder == null ? null : subscriptionOrder.getDate_to()));
        dateToText = dateToText == null ? "" : dateToText.replace("-", "/");

        if (planInfoView != null) {
            // The string resource takes four arguments in order: plate, plan title, start date and
            // end date.
            planInfoView.setText(getString(R.string.washCarSubscription_subscription_info, licensePlate == null ? "" : licensePlate,
                    subscriptionOrder == null || subscriptionOrder.getSubscription_plan() == null ? null : subscriptionOrder.getSubscription_plan().getTitle(),
                    dateFromText, dateToText));
        }
    }

    @Override
    public void onCancelSuccess() {
        if (listener != null) {
            listener.onResult(false);
        }
    }

    @Override
    public void onRevertSuccess() {
        if (listener != null) {
            listener.onResult(true);
        }
    }

    @Override
    public void showCreditCardNotFound() {
        // Once state is saved, committing a dialog would throw, so the dialog is skipped then.
        if (isStateSaved()) {
            return;
        }
        SimpleDialogFragment.newMessageDialog(getString(R.string.continueSubscription_creditCardNotFound_message),
                getString(R.string.confirm)).show(getChildFragmentManager(), SimpleDialogFragment.class.getSimpleName());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys match those the factory writes, because onCreate reads either bundle the same
        // way.
        outState.putParcelable("subscriptionOrder", subscriptionOrder);
        outState.putString("licensePlate", licensePlate);
        outState.putBoolean("revertCancellation", revertCancellation);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Returns null before the view exists or when the id is not in the layout. Only found views
     * are cached, so a miss is looked up again next time.
     */
    public View getCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                }
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the view is destroyed so that a recreated view is not served the old
        // instances.
        clearViewCache();
    }

    public static final class Factory {
        private Factory() {}

        /**
         * Packs the three values under the keys onCreate reads.
         */
        public final ContinueSubscriptionFragment newInstance(SubscriptionOrder subscriptionOrder, String licensePlate, boolean revertCancellation) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("subscriptionOrder", subscriptionOrder);
            bundle.putString("licensePlate", licensePlate);
            bundle.putBoolean("revertCancellation", revertCancellation);

            ContinueSubscriptionFragment fragment = new ContinueSubscriptionFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public static final Factory factory = new Factory();

}
