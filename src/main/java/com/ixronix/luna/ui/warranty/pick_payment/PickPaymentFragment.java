/*
 * Lets the user pick a saved credit card and, when enabled, a coupon or bonus discount, then hands
 * the choice to a parent fragment or activity through PaymentSelectionListener. Arguments from
 * newInstance (route, coupon flag, cost and two limit ids) are read in onCreate and saved again in
 * onSaveInstanceState. They decide the coupon select type, the back icon and whether the coupon
 * list appears. A PickPaymentPresenter loads cards and checks coupons, calling back into the view
 * methods here, while the two adapters report picks through listener callbacks. Each selection
 * change re-evaluates isConfirmEnabled and updates the confirm button, which showCards switches
 * between confirming and adding a card.
 */
package com.ixronix.luna.ui.warranty.pick_payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.ViewIds;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.request.InputCreditCard;
import com.ixronix.luna.data.model.response.Coupon;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.data.model.response.WashCarTicketOrderInfo;
import com.ixronix.luna.ui.coupon.CouponActivity;
import com.ixronix.luna.ui.coupon.CouponFilter;
import com.ixronix.luna.ui.coupon.ValueMismatchedDialogFragment;
import com.ixronix.luna.ui.payment.add_credit_card.AddCreditCardActivity;
import com.ixronix.luna.ui.profile.ProfileActivity;
import com.ixronix.luna.ui.publish_page.ProfileValidateDialogFragment;
import com.ixronix.luna.ui.selection_page.PickerDialogFragment;
import com.ixronix.luna.ui.warranty.pick_payment.coupon_payment.BonusDiscountStrategy;
import com.ixronix.luna.ui.warranty.pick_payment.coupon_payment.CouponDiscountStrategy;
import com.ixronix.luna.ui.warranty.pick_payment.coupon_payment.NoDiscountStrategy;
import com.ixronix.luna.ui.warranty.pick_payment.coupon_payment.SelectedCoupon;
import com.ixronix.luna.util.ToastUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PickPaymentFragment extends BaseFragment
        implements PaymentView,
        PaymentMethodAdapter.PaymentSelectionListener,
        CouponPaymentAdapter.CouponPaymentListener,
        ProfileValidateDialogFragment.ProfileValidateListener,
        ValueMismatchedDialogFragment.ValueMismatchListener,
        PickerDialogFragment.PickerListener {

    /**
     * Holds newInstance, the way to build this fragment with the argument keys that onCreate
     * reads.
     */
    public static final PickPaymentFragment.Companion Companion = new PickPaymentFragment.Companion(null);

    /**
     * Created once in initViews and kept across view recreation, so cards already loaded into it
     * survive a rebuilt view.
     */
    private PaymentMethodAdapter creditCardAdapter;

    /**
     * Stays null when couponEnabled is false, so every coupon callback and the coupon part of
     * confirmation does nothing.
     */
    private CouponPaymentAdapter couponAdapter;

    /**
     * Resolved in onAttachActivity. It is null when neither the parent fragment nor the activity
     * implements the listener, and then confirm clicks are ignored.
     */
    private PickPaymentFragment.PaymentSelectionListener listener;

    private PickPaymentPresenter presenter;

    /**
     * Null or empty until the card adapter reports a pick; an empty id keeps the confirm button
     * disabled.
     */
    private String selectedPaymentId;

    private CreditCard selectedCreditCard;

    private Button confirmButton;

    /**
     * couponEnabled, cost and the two limit ids come from arguments or saved state in onCreate.
     * cost is both the coupon threshold and the ceiling a fixed-value coupon must not exceed. The
     * limits start at -1, the same default onCreate uses when a key is absent.
     */
    private boolean couponEnabled;
    private int cost;
    private int limitedLocationId = -1;
    private int limitedWarrantyPlanId = -1;

    private View placeholderLayout;

    /**
     * Compared against literal values in getSelectType, initViews and onPrepareOptionsMenu; it may
     * be null.
     */
    private String route;

    /**
     * Holds views found by findCachedView, keyed by id. It is cleared in onDestroyView so views of
     * a destroyed hierarchy are not handed back.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    // Maps the route to the coupon select type
    private final String getSelectType() {
        String route = this.route;
        if (route != null) {
            // The hash code only narrows the case; the equals check in each branch confirms the
            // exact string, so another route sharing a hash still falls through to the empty
            // result. The last case has no break, but it is the final one, so leaving it reaches
            // the same return.
            switch (route.hashCode()) {
                case -793201736:
                    if (route.equals("parking")) {
                        return "PARKING";
                    }
                    break;
                case 673545569:
                    if (route.equals("createWarrantyPlan")) {
                        return "WARRANTY";
                    }
                    break;
                case 1125153973:
                    if (route.equals("washCar")) {
                        return "WASH";
                    }
            }
        }

        // An empty type is returned for a null or unknown route and is passed on unchanged to the
        // presenter and to CouponActivity.
        return "";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_pick_payment;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The parent fragment wins over the activity; the activity is checked only when the parent
        // does not implement the listener.
        Fragment parentFragment = this.getParentFragment();
        PickPaymentFragment.PaymentSelectionListener listener = parentFragment instanceof PickPaymentFragment.PaymentSelectionListener ? (PickPaymentFragment.PaymentSelectionListener) parentFragment : null;
        if (listener == null) {
            if (activity instanceof PickPaymentFragment.PaymentSelectionListener) {
                listener = (PickPaymentFragment.PaymentSelectionListener) activity;
            } else {
                listener = null;
            }
        }

        this.listener = listener;
    }

    @Override
    protected void initViews(View parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView paymentRecyclerView = (RecyclerView) this.findCachedView(ViewIds.rv_pickPayment_payment);
        paymentRecyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // The adapter and the first card load happen only once. When the view is rebuilt later,
        // the retained adapter is reattached without reloading. The card adapter's second argument
        // is true for every route except createWarrantyPlan.
        if (this.creditCardAdapter == null) {
            // 4 = use the default value of the third constructor argument
            this.creditCardAdapter = new PaymentMethodAdapter(this, !Intrinsics.areEqual(this.route, "createWarrantyPlan"), false, 4, null);
            PickPaymentPresenter presenter = this.presenter;
            if (presenter != null) {
                presenter.loadCreditCards();
            }
        }

        paymentRecyclerView.setAdapter(this.creditCardAdapter);
        RecyclerView couponRecyclerView = (RecyclerView) this.findCachedView(ViewIds.rv_pickPayment_coupon);
        // With coupons off, the list is only hidden and no coupon adapter is made.
        if (!this.couponEnabled) {
            couponRecyclerView.setVisibility(View.GONE);
        } else {
            couponRecyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
            couponRecyclerView.setItemAnimator(null);
            if (this.couponAdapter == null) {
                // The adapter receives cost, the same threshold passed to the presenter and to
                // CouponActivity.
                this.couponAdapter = new CouponPaymentAdapter(true, this, this.cost);
            }

            couponRecyclerView.setAdapter(this.couponAdapter);
            couponRecyclerView.setVisibility(View.VISIBLE);
        }

        this.placeholderLayout = (ConstraintLayout) this.findCachedView(ViewIds.cl_pickPayment_placeholder);
        Button confirmButton = (Button) this.findCachedView(ViewIds.btn_pickPayment_confirm);
        // Reflects the current selection; on first creation no card id is set yet, so the button
        // starts disabled.
        confirmButton.setEnabled(this.isConfirmEnabled());
        // showCards replaces this listener whenever a card list arrives, so it applies only until
        // the first list is shown.
        confirmButton.setOnClickListener((view) -> {
            onConfirmClicked(this, view);
        });
        this.confirmButton = confirmButton;
    }

    /**
     * Reads the coupon adapter's current pick at click time; with no adapter or no pick, both
     * coupon and threshold are sent as null. The card id and card are whatever onPaymentSelected
     * last stored.
     */
    private static final void onConfirmClicked(PickPaymentFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SelectedCoupon finallySelectedCoupon = null;
        if (fragment.couponAdapter != null) {
            finallySelectedCoupon = fragment.couponAdapter.getSelectedCoupon();
        }

        PickPaymentFragment.PaymentSelectionListener listener = fragment.listener;
        if (listener != null) {
            listener.onPaymentConfirmed(fragment.selectedPaymentId, fragment.selectedCreditCard, finallySelectedCoupon == null ? null : finallySelectedCoupon.getCoupon(), finallySelectedCoupon != null ? finallySelectedCoupon.getThreshold() : null);
        }

    }

    /**
     * Without coupons, the button needs only a non-empty payment id: an id of "" gives isValid
     * true, and true XOR true yields false. With coupons, it also needs the adapter to exist and
     * report a valid selection; a missing adapter returns false outright.
     */
    private final boolean isConfirmEnabled() {
        boolean isValid = false;
        if (!this.couponEnabled) {
            isValid = this.selectedPaymentId == null || this.selectedPaymentId.length() == 0;
            return isValid ^ true;
        } else {
            CouponPaymentAdapter couponAdapter = this.couponAdapter;
            if (couponAdapter == null) {
                return false;
            } else {
                isValid = this.couponAdapter == null ? false : this.couponAdapter.isSelectionValid();
                if (!(this.selectedPaymentId == null || this.selectedPaymentId.length() == 0) && isValid) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    @Override
    public void onPaymentSelected(String paymentId, CreditCard creditCard) {
        this.selectedPaymentId = paymentId;
        this.selectedCreditCard = creditCard;
        if (this.confirmButton != null) {
            this.confirmButton.setEnabled(this.isConfirmEnabled());
        }

    }

    @Override
    public void onSelectionChanged() {
        Button confirmButton = this.confirmButton;
        if (confirmButton != null) {
            confirmButton.setEnabled(this.isConfirmEnabled());
        }

    }

    @Override
    public void showCards(List<? extends CreditCard> cards) {
        PaymentMethodAdapter creditCardAdapter = this.creditCardAdapter;
        if (creditCardAdapter != null) {
            creditCardAdapter.setData(cards);
        }

        boolean isEmptyCardList = cards == null || cards.isEmpty();
        Button confirmButton;
        if (isEmptyCardList) {
            View placeholderLayout = this.placeholderLayout;
            if (placeholderLayout != null) {
                placeholderLayout.setVisibility(View.VISIBLE);
            }

            confirmButton = this.confirmButton;
            if (confirmButton != null) {
                confirmButton.setText(this.getString(R.string.pickPayment_addCreditCard));
                confirmButton.setEnabled(true);
                confirmButton.setOnClickListener((view) -> {
                    onAddCardClicked(this, view);
                });
            }
        } else {
            View placeholderLayout = this.placeholderLayout;
            if (placeholderLayout != null) {
                placeholderLayout.setVisibility(View.GONE);
            }

            confirmButton = this.confirmButton;
            if (confirmButton != null) {
                confirmButton.setText(this.getString(R.string.confirm));
                confirmButton.setEnabled(this.isConfirmEnabled());
                confirmButton.setOnClickListener((view) -> {
                    onCardConfirmClicked(this, view);
                });
            }
        }

    }

    private static final void onAddCardClicked(PickPaymentFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.onAddCardClick();
    }

    /**
     * Performs the same confirmation as onConfirmClicked and is installed once showCards has a
     * non-empty list.
     */
    private static final void onCardConfirmClicked(PickPaymentFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SelectedCoupon finallySelectedCoupon = null;
        if (fragment.couponAdapter != null) {
            finallySelectedCoupon = fragment.couponAdapter.getSelectedCoupon();
        }

        PickPaymentFragment.PaymentSelectionListener listener = fragment.listener;
        if (listener != null) {
            listener.onPaymentConfirmed(fragment.selectedPaymentId, fragment.selectedCreditCard, finallySelectedCoupon == null ? null : finallySelectedCoupon.getCoupon(), finallySelectedCoupon != null ? finallySelectedCoupon.getThreshold() : null);
        }

    }

    @Override
    public void onCouponEntered(String couponCode) {
        String selectType = this.getSelectType();
        PickPaymentPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.addCoupon(selectType, couponCode, this.cost, this.limitedLocationId, this.limitedWarrantyPlanId);
        }

    }

    @Override
    public void showTotalPrice(double price) {
        CouponPaymentAdapter couponAdapter = this.couponAdapter;
        if (couponAdapter != null) {
            couponAdapter.setBonusLimit((int) Math.floor(price));
        }

    }

    @Override
    public void applyCoupon(Coupon coupon) {
        if (coupon != null && this.couponAdapter != null) {
            if (Intrinsics.areEqual("PERCENT", coupon.getDiscount_type()) || coupon.getValue() <= this.cost) {
                CouponPaymentAdapter couponAdapter = this.couponAdapter;
                if (couponAdapter != null) {
                    couponAdapter.updateCoupon(new SelectedCoupon(coupon));
                }

                Button confirmButton = this.confirmButton;
                if (confirmButton != null) {
                    confirmButton.setEnabled(this.isConfirmEnabled());
                }
            } else {
                CouponPaymentAdapter couponAdapter = this.couponAdapter;
                if (couponAdapter != null) {
                    couponAdapter.clearInput();
                }

                ValueMismatchedDialogFragment.Companion.newInstance(coupon)
                        .show(this.getChildFragmentManager(), ValueMismatchedDialogFragment.class.getSimpleName());
            }

        }
    }

    @Override
    public void onCouponSelected(Coupon presetCoupon) {
        Intent intent = new Intent(this.getActivity(), CouponActivity.class);
        intent.putExtra("SELECT_TYPE", this.getSelectType());
        intent.putExtra("LIMITATION", new CouponFilter(Integer.valueOf(this.limitedLocationId), Integer.valueOf(this.limitedWarrantyPlanId)));
        intent.putExtra("COUPON_THRESHOLD", this.cost);
        intent.putExtra("PRESET_COUPON", presetCoupon);
        this.startActivityForResult(intent, 1);
    }

    @Override
    public void onDiscountSelected(String selectedDiscountText) {
        Intrinsics.checkNotNullParameter(selectedDiscountText, "selectedDiscountText");
        PickerDialogFragment.newInstance(null,
                CollectionsKt.arrayListOf(new String[]{this.getString(R.string.couponPayment_coupon), this.getString(R.string.couponPayment_bonus)}), selectedDiscountText)
                .show(this.getChildFragmentManager(), PickPaymentFragment.class.getSimpleName());
    }

    @Override
    public void onTicketInfoSelected(WashCarTicketOrderInfo info) {
    }

    @Override
    public void showLoading() {
        ViewGroup loadingPage = this.loadingPage;
        if (loadingPage != null) {
            loadingPage.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showProgress() {
        ViewGroup transparentLoadingPage = this.transparentLoadingPage;
        if (transparentLoadingPage != null) {
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }

        // Touches stay blocked until hideLoading runs, so every showProgress needs a
        // matching hideLoading.
        this.setWindowTouchable(false);
    }

    @Override
    public void hideLoading() {
        ViewGroup loadingPage = this.loadingPage;
        if (loadingPage != null) {
            loadingPage.setVisibility(View.GONE);
        }

        ViewGroup transparentLoadingPage = this.transparentLoadingPage;
        if (transparentLoadingPage != null) {
            transparentLoadingPage.setVisibility(View.GONE);
        }

        this.setWindowTouchable(true);
    }

    @Override
    public void showMessage(int messageResId) {
        ToastUtils.showToast(this.getActivity(), R.layout.view_custom_toast, R.drawable.img_indicate_alert_caution, this.getString(messageResId), Toast.LENGTH_SHORT);
    }

    @Override
    public void showProfileValidateDialog() {
        ProfileValidateDialogFragment.newInstance(1)
                .show(this.getChildFragmentManager(), ProfileValidateDialogFragment.class.getSimpleName());
    }

    @Override
    public void setInteractionEnabled(boolean validationResult) {
        if (validationResult) {
            Intent intent = new Intent(this.getActivity(), ProfileActivity.class);
            intent.putExtra("VALIDATION_RULE", 0);
            this.startActivity(intent);
        }

    }

    @Override
    public void onInputPaymentChanged(InputCreditCard inputCard, boolean isValid) {
        throw new NotImplementedError(Intrinsics.stringPlus("An operation is not implemented: ", "Not yet implemented"));
    }

    @Override
    public void onAddCardClick() {
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // 12 = use the default values of the last two arguments
        Intent intent = AddCreditCardActivity.Companion.createIntent(context, true, null);
        this.startActivityForResult(intent, 0);
    }

    @Override
    public void showSelectedYear(String key, String selectedDiscountType) {
        if (Intrinsics.areEqual(selectedDiscountType, this.getString(R.string.couponPayment_coupon))) {
            CouponPaymentAdapter couponAdapter = this.couponAdapter;
            if (couponAdapter != null) {
                couponAdapter.applyDiscount(selectedDiscountType, new CouponDiscountStrategy());
            }
        } else if (Intrinsics.areEqual(selectedDiscountType, this.getString(R.string.couponPayment_bonus))) {
            CouponPaymentAdapter couponAdapter = this.couponAdapter;
            if (couponAdapter != null) {
                couponAdapter.applyDiscount(selectedDiscountType, new BonusDiscountStrategy());
            }

            PickPaymentPresenter presenter = this.presenter;
            if (presenter != null) {
                presenter.loadUserBonus();
            }
        } else {
            CouponPaymentAdapter couponAdapter = this.couponAdapter;
            if (couponAdapter != null) {
                couponAdapter.applyDiscount(selectedDiscountType, new NoDiscountStrategy());
            }
        }

    }

    @Override
    public void onCouponConfirmed(boolean isSucceed, Coupon replacedCoupon) {
        if (isSucceed) {
            CouponPaymentAdapter couponAdapter = this.couponAdapter;
            if (couponAdapter != null) {
                couponAdapter.updateCoupon(new SelectedCoupon(replacedCoupon));
            }

            Button confirmButton = this.confirmButton;
            if (confirmButton != null) {
                confirmButton.setEnabled(this.isConfirmEnabled());
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);
        // The presenter is made once and kept for the fragment's life, until onDestroy detaches
        // it.
        if (this.presenter == null) {
            this.presenter = new PickPaymentPresenter(this);
        }

        // Saved state takes priority over the original arguments, so values written in
        // onSaveInstanceState are restored after recreation. cost defaults to 0 and both limits to
        // -1 when missing.
        Bundle args = savedInstanceState == null ? this.fragmentArgs : savedInstanceState;
        this.route = args.getString("route");
        this.couponEnabled = args.getBoolean("isCouponEnabled", false);
        this.cost = args.getInt("cost");
        this.limitedLocationId = args.getInt("limitedLocationId", -1);
        this.limitedWarrantyPlanId = args.getInt("limitedWarrantyPlanId", -1);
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results leave both the cards and the coupon untouched.
        if (resultCode == Activity.RESULT_OK) {
            // Request code 0 is the add-card screen and reloads the cards. Request code 1 is the
            // coupon screen and applies the returned coupon; this is skipped when no data came
            // back or coupons are off.
            switch (requestCode) {
                case 0:
                    PickPaymentPresenter presenter = this.presenter;
                    if (presenter != null) {
                        presenter.loadCreditCards();
                    }
                    break;
                case 1:
                    if (this.couponAdapter != null && data != null) {
                        // getParcelableExtra returns null when the extra is absent; the result is
                        // wrapped and applied as it is.
                        Coupon coupon = (Coupon) data.getParcelableExtra("SELECTED_COUPON");
                        CouponPaymentAdapter couponAdapter = this.couponAdapter;
                        if (couponAdapter != null) {
                            couponAdapter.updateCoupon(new SelectedCoupon(coupon));
                        }

                        Button confirmButton = this.confirmButton;
                        if (confirmButton != null) {
                            confirmButton.setEnabled(this.isConfirmEnabled());
                        }
                    }
            }
        }

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem;
        Intrinsics.checkNotNullParameter(menu, "menu");
        super.onPrepareOptionsMenu(menu);
        this.setActionBarTitleRes(R.string.pickPayment_title);
        // The warranty-plan flow gets a different back icon from all other routes.
        if (Intrinsics.areEqual(this.route, "createWarrantyPlan")) {
            this.setActionBarDisplayOptions(R.drawable.navbar_meet_back_3);
        } else {
            this.setActionBarDisplayOptions(R.drawable.icon_btn_nav_arrow);
        }

        // The first menu item, when present, becomes a visible red close button.
        if ((menuItem = menu.findItem(R.id.menuItem_0)) != null) {
            menuItem.setIcon(R.drawable.icon_btn_close_red);
            menuItem.setVisible(true);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // The keys match those read in onCreate, so each value round-trips. Selections such as the
        // chosen card or coupon are not saved here.
        outState.putString("route", this.route);
        outState.putBoolean("isCouponEnabled", this.couponEnabled);
        outState.putInt("cost", this.cost);
        outState.putInt("limitedLocationId", this.limitedLocationId);
        outState.putInt("limitedWarrantyPlanId", this.limitedWarrantyPlanId);
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Checks the cache first, then the root view. It returns null without caching when there is no
     * root view yet or the id is absent, so a later call can still find the view.
     */
    public View findCachedView(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView != null) {
                view = rootView.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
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
        this.clearViewCache();
    }

    /**
     * Receives the final choice. Coupon and threshold are null when no coupon is picked or coupons
     * are off.
     */
    public interface PaymentSelectionListener {
        void onPaymentConfirmed(String paymentId, CreditCard creditCard, Coupon coupon, Integer threshold);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * A null cost is stored as 0; the route and limit ids are stored as given for onCreate to
         * read.
         */
        public final PickPaymentFragment newInstance(String route, boolean isCouponEnabled, Integer cost, int limitedLocationId, int limitedWarrantyPlanId) {
            Bundle bundle = new Bundle();
            bundle.putString("route", route);
            bundle.putBoolean("isCouponEnabled", isCouponEnabled);
            bundle.putInt("cost", cost == null ? 0 : cost.intValue());
            bundle.putInt("limitedLocationId", limitedLocationId);
            bundle.putInt("limitedWarrantyPlanId", limitedWarrantyPlanId);
            PickPaymentFragment fragment = new PickPaymentFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
