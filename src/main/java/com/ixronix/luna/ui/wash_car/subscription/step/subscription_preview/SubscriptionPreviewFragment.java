/*
 * Shows a summary before payment: the chosen plan, the card's last four digits, the plan cost, the
 * coupon discount and the total. It then sends the order through AddOrderPresenter. Car id, plan,
 * card and coupon come from the fragment arguments or from saved state, and are written back on
 * save. Presenter callbacks re-enable the confirm button on error or tell the listener, a parent
 * fragment or the activity, that the order was created. Views are looked up through a per-view
 * cache that is cleared when the view is destroyed.
 */
package com.ixronix.luna.ui.wash_car.subscription.step.subscription_preview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.Coupon;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.data.model.response.SubscriptionOrder;
import com.ixronix.luna.data.model.response.SubscriptionPlan;
import com.ixronix.luna.util.ToastUtils;
import com.ixronix.luna.util.custom_view.WashCarProgramView;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.math.MathKt;

public final class SubscriptionPreviewFragment extends BaseFragment implements SubscriptionPreviewView {

    public interface SubscriptionPreviewListener {

        void onPaymentCancelled();

        void onOrderCreated();
    }

    /**
     * Shared factory for building the fragment with its arguments already set.
     */
    public static final Factory factory = new Factory();

    public static final class Factory {

        /* Variant that leaves out the coupon when bit 8 of the mask is set. */
        public static SubscriptionPreviewFragment newInstanceWithDefaults(Factory factory, Integer userCarId, SubscriptionPlan subscriptionPlan, CreditCard creditCard, Coupon coupon,
                                                              int mask, Object marker) {
            // A mask of 9 drops the coupon, while a mask of 1 keeps it. The marker argument is
            // never read.
            if ((mask & 8) != 0) {
                coupon = null;
            }
            return factory.newInstance(userCarId, subscriptionPlan, creditCard, coupon);
        }

        private Factory() {
        }

        public final SubscriptionPreviewFragment newInstance(Integer userCarId, SubscriptionPlan subscriptionPlan, CreditCard creditCard,
                                                             Coupon coupon) {
            Bundle bundle = new Bundle();
            // A null car id is stored as 0, so after onCreate the userCarId field is 0, never
            // null.
            bundle.putInt("userCarId", userCarId == null ? 0 : userCarId.intValue());
            bundle.putParcelable("subscriptionPlan", subscriptionPlan);
            bundle.putParcelable("creditCard", creditCard);
            bundle.putParcelable("coupon", coupon);
            SubscriptionPreviewFragment subscriptionPreviewFragment = new SubscriptionPreviewFragment();
            subscriptionPreviewFragment.setArguments(bundle);
            return subscriptionPreviewFragment;
        }
    }

    /**
     * Created in onCreate, and detached in onDestroy.
     */
    private AddOrderPresenter presenter;
    /**
     * Kept so that showErrorMessage can re-enable the button after a failed order.
     */
    private Button confirmButton;
    private SubscriptionPreviewListener listener;
    private Integer userCarId;
    private SubscriptionPlan plan;
    private CreditCard card;
    private Coupon coupon;

    public SubscriptionPreviewFragment() {

    }

    @Override
    protected void onAttachActivity(Activity activity) {
        // A parent fragment that implements the listener wins over the activity. If neither
        // implements it, the listener stays null and its callbacks are skipped.
        Fragment parentFragment = getParentFragment();
        SubscriptionPreviewListener activityListener = null;
        if (!(parentFragment instanceof SubscriptionPreviewListener)) {
            parentFragment = null;
        }
        SubscriptionPreviewListener listener = (SubscriptionPreviewListener) parentFragment;
        if (listener == null) {
            if (activity instanceof SubscriptionPreviewListener) {
                activityListener = (SubscriptionPreviewListener) activity;
            }
            listener = activityListener;
        }
        this.listener = listener;
    }

    @Override
    protected void initViews(View parent, Bundle bundle) {
        // The program card is filled only when a plan exists. Missing titles and descriptions show
        // as empty text.
        if (this.plan != null) {
            Integer planPrice = this.plan.getPrice();
            int price = planPrice.intValue();
            WashCarProgramView programView = (WashCarProgramView) findCachedView(ViewIds.washCarProgramView_subscriptionPreview);
            programView.setProgramType(this.plan == null ? null : this.plan.getType());
            programView.setChecked(true);
            String title = this.plan == null ? null : this.plan.getTitle();
            if (title == null) {
                title = "";
            }
            programView.setName(title);
            String description = this.plan == null ? null : this.plan.getDescription();
            if (description == null) {
                description = "";
            }
            programView.setStatement(description);
            programView.setPrice(String.valueOf(price));
        }
        if (this.card != null) {
            TextView paymentTypeView = (TextView) findCachedView(ViewIds.tv_subscriptionPreview_paymentType);
            paymentTypeView.setText(getString(R.string.paymentPreview_paymentType_creditCard, this.card.getLast_4_number()));
        }
        // When the plan or its price is missing, the cost and total fields show empty text and the
        // coupon shows 0.
        Integer programCost = this.plan == null ? null : this.plan.getPrice();
        ((TextView) findCachedView(ViewIds.tv_subscriptionPreview_programCost))
                .setText(programCost == null ? "" : getString(R.string.paymentPreview_programCost, programCost.toString()));
        int couponValue;
        // Example: a PERCENT coupon of 80 on a cost of 500 gives round(500 × 0.8) = 400, so
        // couponValue is 500 − 400 = 100.
        if ("PERCENT".equals(this.coupon == null ? null : this.coupon.getDiscount_type())) {
            Integer discountValue = this.coupon == null ? null : this.coupon.getDiscount_value();
            if (discountValue != null && programCost != null) {
                // the percentage is the part of the price that is still paid
                couponValue = programCost.intValue() - MathKt.roundToInt(programCost.intValue() * (discountValue.intValue() / 100.0));
            } else {
                couponValue = 0;
            }
        } else {
            // Any other discount type uses the coupon's fixed value, and no coupon gives a
            // discount of 0.
            couponValue = this.coupon != null ? this.coupon.getValue() : 0;
        }
        // The discount is capped at the cost. A fixed coupon of 600 on a cost of 500 becomes 500,
        // which makes the total 0.
        if (programCost != null && programCost.intValue() < couponValue) {
            couponValue = programCost;
        }
        ((TextView) findCachedView(ViewIds.tv_subscriptionPreview_couponValue))
                .setText(getString(R.string.paymentPreview_couponValue, String.valueOf(couponValue)));
        Integer totalCost = null;
        if (programCost != null) {
            // The max keeps the total from going below zero. Example: a cost of 500 with a
            // discount of 100 gives 400.
            totalCost = Math.max(0, programCost.intValue() - couponValue);
        }
        ((TextView) findCachedView(ViewIds.tv_subscriptionPreview_totalCost))
                .setText(totalCost != null ? getString(R.string.paymentPreview_totalCost, totalCost.toString()) : "");
        ((Button) findCachedView(ViewIds.btn_subscriptionPreview_backToConfirmPage)).setOnClickListener(this::onBackClick);
        Button button = (Button) findCachedView(ViewIds.btn_subscriptionPreview_confirmPayment);
        // The button is captured so the handler can disable the same instance that is stored in
        // confirmButton.
        button.setOnClickListener(view -> onConfirmClick(button));
        this.confirmButton = button;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 is treated as a cancelled payment and reported to the listener.
        if (requestCode == 0) {
            SubscriptionPreviewListener subscriptionPreviewListener = this.listener;
            if (subscriptionPreviewListener != null) {
                subscriptionPreviewListener.onPaymentCancelled();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The null check stops a second presenter from being created if onCreate runs again on the
        // same instance.
        if (this.presenter == null) {
            this.presenter = new AddOrderPresenter(this);
        }
        // On first creation there is no saved state, so the values come from the factory
        // arguments. Afterwards they come from the state written in onSaveInstanceState.
        if (bundle == null) {
            bundle = this.fragmentArgs;
        }
        this.userCarId = Integer.valueOf(bundle.getInt("userCarId"));
        this.plan = (SubscriptionPlan) bundle.getParcelable("subscriptionPlan");
        this.card = (CreditCard) bundle.getParcelable("creditCard");
        this.coupon = (Coupon) bundle.getParcelable("coupon");
    }

    @Override
    public void onDestroy() {
        // Detaching the presenter before the fragment is destroyed keeps it from holding on to
        // this view.
        BasePresenter basePresenter = this.presenter;
        if (basePresenter != null) {
            basePresenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The same keys as in newInstance are used, so onCreate can read either source the same
        // way.
        bundle.putInt("userCarId", this.userCarId == null ? 0 : this.userCarId.intValue());
        bundle.putParcelable("subscriptionPlan", this.plan);
        bundle.putParcelable("creditCard", this.card);
        bundle.putParcelable("coupon", this.coupon);
    }

    private final void onBackClick(View view) {
        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    private final void onConfirmClick(Button button) {
        // Without a card the click does nothing. With one, the button is disabled to block a
        // second submit while the request runs.
        if (this.card != null) {
            button.setEnabled(false);
            AddOrderPresenter addOrderPresenter = this.presenter;
            if (addOrderPresenter != null) {
                Integer userCarId = this.userCarId;
                CreditCard creditCard = this.card;
                Integer planId = null;
                // The ids are boxed so that the presenter can check each one for null.
                Integer cardId = creditCard == null ? null : Integer.valueOf(creditCard.getId());
                SubscriptionPlan subscriptionPlan = this.plan;
                if (subscriptionPlan != null) {
                    planId = Integer.valueOf(subscriptionPlan.getId());
                }
                addOrderPresenter.submitOrder(userCarId, cardId, planId);
            }
        }
    }

    @Override
    public void showLoading() {
        // Touches on the window are blocked while the request runs.
        ViewGroup viewGroup = this.transparentLoadingPage;
        if (viewGroup != null) {
            viewGroup.setVisibility(View.VISIBLE);
        }
        // setWindowTouchable(false) is paired with setWindowTouchable(true) in hideLoading, which
        // the observer calls after each result or error.
        setWindowTouchable(false);
    }

    @Override
    public void onOrderSuccess(SubscriptionOrder subscriptionOrder) {
        // The confirm button is not re-enabled here, so it stays disabled after a successful
        // order.
        SubscriptionPreviewListener subscriptionPreviewListener = this.listener;
        if (subscriptionPreviewListener != null) {
            subscriptionPreviewListener.onOrderCreated();
        }
    }

    @Override
    public void hideLoading() {
        ViewGroup viewGroup = this.transparentLoadingPage;
        if (viewGroup != null) {
            // Touches are allowed again.
            viewGroup.setVisibility(View.GONE);
        }
        setWindowTouchable(true);
    }

    @Override
    public void showErrorMessage(int messageId) {
        Button button = this.confirmButton;
        if (button != null) {
            // Re-enabling the button lets the user try again after the toast.
            button.setEnabled(true);
        }
        ToastUtils.showToast(getActivity(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution, getString(messageId), Toast.LENGTH_SHORT);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_subscription_preview;
    }

    /**
     * Maps view ids to views already found in the current view tree.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    public void clearViewCache() {
        cachedViews.clear();
    }

    /**
     * Returns null before the view tree exists or when the id is not found. Misses are not cached,
     * so a later call looks them up again.
     */
    public View findCachedView(int viewId) {
        View view = cachedViews.get(viewId);
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null) {
            return null;
        }
        view = root.findViewById(viewId);
        if (view == null) {
            return null;
        }
        cachedViews.put(viewId, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache stops views from a destroyed tree from being returned after the view
        // is created again.
        clearViewCache();
    }
}
