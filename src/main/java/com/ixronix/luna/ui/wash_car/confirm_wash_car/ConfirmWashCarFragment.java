package com.ixronix.luna.ui.wash_car.confirm_wash_car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.request.InputCreditCard;
import com.ixronix.luna.data.model.response.Coupon;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.data.model.response.PaymentRecord;
import com.ixronix.luna.data.model.response.WashCarPlantService;
import com.ixronix.luna.data.model.response.WashCarTicketOrderInfo;
import com.ixronix.luna.data.model.response.WashCarTicketOrderUse;
import com.ixronix.luna.ui.payment.add_credit_card.AddCreditCardActivity;
import com.ixronix.luna.ui.publish_page.ProfileValidateDialogFragment;
import com.ixronix.luna.ui.selection_page.PickerDialogFragment;
import com.ixronix.luna.ui.warranty.pick_payment.CouponPaymentAdapter;
import com.ixronix.luna.ui.warranty.pick_payment.PaymentMethodAdapter;
import com.ixronix.luna.ui.warranty.pick_payment.coupon_payment.BonusDiscountStrategy;
import com.ixronix.luna.ui.warranty.pick_payment.coupon_payment.CouponDiscountStrategy;
import com.ixronix.luna.ui.warranty.pick_payment.coupon_payment.NoDiscountStrategy;
import com.ixronix.luna.ui.warranty.pick_payment.coupon_payment.SelectedCoupon;
import com.ixronix.luna.ui.warranty.pick_payment.model.WashCarTicketDiscount;
import com.ixronix.luna.ui.wash_car.confirm_wash_car.select_wash_car_ticket.SelectWashCarTicketActivity;
import com.ixronix.luna.ui.wash_car.offline_pay.OfflinePayActivity;
import com.ixronix.luna.ui.wash_car.wash_car_result.WashCarResultFragment;
import com.ixronix.luna.util.BrandStyle;
import com.ixronix.luna.util.IntentUtils;
import com.ixronix.luna.util.custom_view.ElevatedButtonView;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirms a wash when the car has reached the plant: loads the cards that pay at this plant, the
 * user's points, a coupon, and the wash ticket picked in SelectWashCarTicketActivity; then pays the
 * car's program for this plant by card, LINE Pay, a wash ticket or cash at the counter.
 */
public class ConfirmWashCarFragment extends BaseFragment implements ConfirmWashCarView,
        PaymentMethodAdapter.PaymentSelectionListener, CouponPaymentAdapter.CouponPaymentListener,
        PickerDialogFragment.PickerListener {

    public static final Factory factory = new Factory();

    private static final String KEY_USER_CAR_ID = "USER_CAR_ID";
    private static final String KEY_WASH_CAR_PLANT_ID = "WASH_CAR_PLANT_ID";
    private static final String KEY_BRAND_STYLE = "BRAND_STYLE";
    private static final String RESULT_KEY_TICKET_USE = "RESULT_KEY_WASH_CAR_TICKET_ORDER_USE";
    private static final String RESULT_KEY_TICKET_ORDER_INFO = "RESULT_KEY_WASH_CAR_TICKET_ORDER_INFO";

    private ConfirmWashCarPresenter presenter;
    private final List<CreditCard> creditCards = new ArrayList<>();
    private double bonus;
    private Coupon coupon;
    private WashCarTicketOrderUse ticketUse;
    private WashCarTicketOrderInfo ticketOrderInfo;
    private View paymentTitle;
    private RecyclerView couponList;
    private PaymentMethodAdapter paymentAdapter;
    private CouponPaymentAdapter couponAdapter;
    private WashCarPlantService program;
    private String paymentType;
    private CreditCard creditCard;
    private InputCreditCard inputCreditCard;
    private boolean bindCreditCard;
    private Long linePayTransactionId;

    public static final class Factory {

        public ConfirmWashCarFragment newInstance(int userCarId, int washCarPlantId, BrandStyle brandStyle) {
            Bundle args = new Bundle();
            args.putInt(KEY_USER_CAR_ID, userCarId);
            args.putInt(KEY_WASH_CAR_PLANT_ID, washCarPlantId);
            args.putString(KEY_BRAND_STYLE, brandStyle.name());
            ConfirmWashCarFragment fragment = new ConfirmWashCarFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public Intent createResultIntent(WashCarTicketOrderUse ticketUse, WashCarTicketOrderInfo orderInfo) {
            Intent intent = new Intent();
            intent.putExtra(RESULT_KEY_TICKET_USE, ticketUse);
            intent.putExtra(RESULT_KEY_TICKET_ORDER_INFO, orderInfo);
            return intent;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_confirm_wash_car;
    }

    @Override
    protected void onAttachActivity(Activity activity) {
    }

    @Override
    protected void initViews(View view, Bundle extra) {
        paymentTitle = view.findViewById(R.id.tv_confirmWashCar_selectPayment_title);
        RecyclerView paymentList = view.findViewById(R.id.rv_confirmWashCar_payment);
        paymentList.setLayoutManager(new LinearLayoutManager(getContext()));
        paymentAdapter = new PaymentMethodAdapter(this, true, true);
        paymentList.setAdapter(paymentAdapter);
        couponList = view.findViewById(R.id.rv_confirmWashCar_coupon);
        couponList.setLayoutManager(new LinearLayoutManager(getContext()));
        couponList.setItemAnimator(null);
        ElevatedButtonView buttons = view.findViewById(R.id.ebv_buttons);
        buttons.addBtnPrimaryClickedListener(v -> onPayClick());
        buttons.addBtnSecondaryClickedListener(v -> onWashCarTicketClick());
        presenter = new ConfirmWashCarPresenter(this);
        presenter.loadCreditCards(true, getPlantId());
        presenter.loadUserBonus();
        presenter.loadProgram(getArguments().getInt(KEY_USER_CAR_ID), getPlantId());
    }

    private BrandStyle getBrandStyle() {
        return BrandStyle.valueOf(getArguments().getString(KEY_BRAND_STYLE));
    }

    private void onWashCarTicketClick() {
        if (program == null) {
            showToast(R.string.confirmWashCar_error_noProgram);
            return;
        }
        startActivityForResult(SelectWashCarTicketActivity.companion.createIntent(requireContext(), getPlantId(),
                price(), program.getType(), ticketOrderInfo, getBrandStyle()), 0);
    }

    private int price() {
        return program.getDiscount_price() != null ? program.getDiscount_price() : program.getPrice();
    }

    /**
     * A wash ticket pays the whole wash; otherwise a way to pay must be picked, and a coupon or
     * points row must hold a coupon or a valid number of points.
     */
    private void onPayClick() {
        if (program == null) {
            showToast(R.string.confirmWashCar_error_noProgram);
            return;
        }
        int userCarId = getArguments().getInt(KEY_USER_CAR_ID);
        if (ticketOrderInfo != null) {
            presenter.pay(userCarId, null, program.getId(), "CREDIT_CARD", null, 0,
                    ticketOrderInfo.getWashCarTicketOrderId(), ticketOrderInfo.getId(), null, null);
            return;
        }
        if (paymentType == null) {
            showToast(R.string.confirmWashCar_error_noPayment);
            return;
        }
        if (couponAdapter != null && !couponAdapter.isSelectionValid()) {
            showToast(R.string.confirmWashCar_error_discount);
            return;
        }
        SelectedCoupon discount = couponAdapter == null ? null : couponAdapter.getSelectedCoupon();
        String couponNumber = discount == null || discount.getCoupon() == null ? null : discount.getCoupon().getNumber();
        int bonus = discount == null || discount.getBonus() == null ? 0 : discount.getBonus();
        if ("CASH".equals(paymentType)) {
            presenter.payWithCash(userCarId, program.getId(), couponNumber, bonus);
        } else {
            presenter.pay(userCarId, creditCard == null ? null : creditCard.getId(), program.getId(), paymentType,
                    couponNumber, bonus, null, null, inputCreditCard, inputCreditCard == null ? null : bindCreditCard);
        }
    }

    @Override
    public void showProgram(WashCarPlantService program) {
        this.program = program;
        if (program == null) {
            showToast(R.string.confirmWashCar_error_noProgram);
            return;
        }
        couponAdapter = new CouponPaymentAdapter(true, this, price());
        couponAdapter.setBonusLimit((int) bonus);
        couponList.setAdapter(couponAdapter);
    }

    /**
     * Cash goes to the counter's waiting screen; LINE Pay opens LINE and waits for its result;
     * everything else shows the result, with what pay-again needs.
     */
    @Override
    public void showOrder(PaymentRecord order, String paymentType) {
        if (order == null) {
            return;
        }
        if ("CASH".equals(paymentType)) {
            startActivity(OfflinePayActivity.Companion.createIntent(requireContext(), order.getId(), getBrandStyle()));
            return;
        }
        String status = order.getStatus();
        boolean paid = "PAID".equals(status) || "OFFLINE_PAID".equals(status);
        if (!paid && order.getLine_payment() != null && linePayTransactionId == null) {
            linePayTransactionId = order.getLine_payment().getTransactionId();
            Intent line = order.getLine_payment().getPaymentUrl() == null ? null
                    : IntentUtils.getLineIntent(getActivity(), order.getLine_payment().getPaymentUrl().getApp());
            if (line != null) {
                startActivity(line);
            } else {
                showToast(R.string.confirmWashCar_line_unavailable);
            }
            return;
        }
        WashCarTicketDiscount ticket = ticketUse == null || ticketOrderInfo == null ? null : new WashCarTicketDiscount(ticketUse, ticketOrderInfo);
        SelectedCoupon discount = couponAdapter == null ? null : couponAdapter.getSelectedCoupon();
        ((WashCarActivityHost) requireActivity()).showResult(WashCarResultFragment.newInstance(paid ? "RESULT_SUCCESS" : "RESULT_FAILURE",
                paymentType, order.getId(), getArguments().getInt(KEY_USER_CAR_ID), creditCard == null ? -1 : creditCard.getId(),
                program.getId(), discount == null || discount.getCoupon() == null ? null : discount.getCoupon().getNumber(),
                discount == null || discount.getBonus() == null ? 0 : discount.getBonus(), ticket, inputCreditCard, bindCreditCard,
                getBrandStyle()));
    }

    /** The LINE Pay page sent the user back (LinePayResultRedirectActivity): confirm the order, or stay here. */
    public void onLinePayResult(boolean success) {
        if (success && linePayTransactionId != null) {
            presenter.confirmLinePay(linePayTransactionId);
        } else {
            linePayTransactionId = null;
        }
    }

    /** The activity that shows the result in place of this screen. */
    public interface WashCarActivityHost {
        void showResult(WashCarResultFragment result);
    }

    @Override
    public void onAddCardClick() {
        startActivityForResult(AddCreditCardActivity.Companion.createIntent(requireContext(), true, null), 1);
    }

    @Override
    public void onInputPaymentChanged(InputCreditCard inputCreditCard, boolean setDefault) {
        this.inputCreditCard = inputCreditCard;
        this.bindCreditCard = setDefault;
        this.paymentType = inputCreditCard == null ? null : "CREDIT_CARD";
        this.creditCard = null;
    }

    @Override
    public void onPaymentSelected(String paymentType, CreditCard creditCard) {
        this.paymentType = paymentType;
        this.creditCard = creditCard;
        this.inputCreditCard = null;
    }

    @Override
    public void onSelectionChanged() {
    }

    @Override
    public void onCouponEntered(String couponCode) {
        presenter.applyCoupon(couponCode, 0, getPlantId());
    }

    @Override
    public void onCouponSelected(Coupon presetCoupon) {
    }

    @Override
    public void onDiscountSelected(String selectedDiscountText) {
        ArrayList<String> kinds = new ArrayList<>();
        kinds.add(getString(R.string.couponPayment_coupon));
        kinds.add(getString(R.string.couponPayment_bonus));
        PickerDialogFragment.newInstance(null, kinds, selectedDiscountText)
                .show(getChildFragmentManager(), PickerDialogFragment.class.getSimpleName());
    }

    @Override
    public void showSelectedYear(String key, String selectedDiscountType) {
        if (couponAdapter == null) {
            return;
        }
        if (getString(R.string.couponPayment_coupon).equals(selectedDiscountType)) {
            couponAdapter.applyDiscount(selectedDiscountType, new CouponDiscountStrategy());
        } else if (getString(R.string.couponPayment_bonus).equals(selectedDiscountType)) {
            couponAdapter.applyDiscount(selectedDiscountType, new BonusDiscountStrategy());
            couponAdapter.setBonusLimit((int) bonus);
        } else {
            couponAdapter.applyDiscount(selectedDiscountType, new NoDiscountStrategy());
        }
    }

    @Override
    public void onTicketInfoSelected(WashCarTicketOrderInfo info) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            presenter.loadCreditCards(true, getPlantId());
        } else if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra(RESULT_KEY_TICKET_USE)) {
            ticketUse = data.getParcelableExtra(RESULT_KEY_TICKET_USE);
            ticketOrderInfo = data.getParcelableExtra(RESULT_KEY_TICKET_ORDER_INFO);
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    private Integer getPlantId() {
        Bundle args = getArguments();
        return args == null ? null : args.getInt(KEY_WASH_CAR_PLANT_ID);
    }

    @Override
    public void setCreditCards(List<CreditCard> creditCards) {
        this.creditCards.clear();
        if (creditCards != null) {
            this.creditCards.addAll(creditCards);
        }
        if (paymentTitle != null) {
            paymentTitle.setVisibility(this.creditCards.isEmpty() ? View.GONE : View.VISIBLE);
        }
        paymentAdapter.setData(this.creditCards);
    }

    @Override
    public void updateBonusAmount(double bonus) {
        this.bonus = bonus;
        if (couponAdapter != null) {
            couponAdapter.setBonusLimit((int) bonus);
        }
    }

    @Override
    public void onCouponApplied(Coupon coupon) {
        this.coupon = coupon;
        if (couponAdapter != null && coupon != null) {
            couponAdapter.updateCoupon(new SelectedCoupon(coupon));
        }
    }

    @Override
    public void showEmptyState() {
        if (loadingPage != null) {
            loadingPage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProfileValidateDialog() {
        ProfileValidateDialogFragment.newInstance(4)
                .show(getChildFragmentManager(), ProfileValidateDialogFragment.class.getSimpleName());
    }

    @Override
    public void showToast(int messageResId) {
        showToastRes(messageResId, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading() {
        if (transparentLoadingPage != null) {
            transparentLoadingPage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (loadingPage != null) {
            loadingPage.setVisibility(View.GONE);
        }
        if (transparentLoadingPage != null) {
            transparentLoadingPage.setVisibility(View.GONE);
        }
    }
}
