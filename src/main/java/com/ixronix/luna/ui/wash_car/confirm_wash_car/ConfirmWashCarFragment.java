package com.ixronix.luna.ui.wash_car.confirm_wash_car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.ixronix.luna.R;
import com.ixronix.luna.base.BaseFragment;
import com.ixronix.luna.data.model.response.Coupon;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.data.model.response.WashCarTicketOrderInfo;
import com.ixronix.luna.data.model.response.WashCarTicketOrderUse;
import com.ixronix.luna.ui.publish_page.ProfileValidateDialogFragment;
import com.ixronix.luna.util.BrandStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirms a wash when the car has reached the plant: loads the cards that pay at this plant, the
 * user's points, a coupon, and the wash ticket picked in SelectWashCarTicketActivity.
 */
public class ConfirmWashCarFragment extends BaseFragment implements ConfirmWashCarView {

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
        presenter = new ConfirmWashCarPresenter(this);
        presenter.loadCreditCards(true, getPlantId());
        presenter.loadUserBonus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra(RESULT_KEY_TICKET_USE)) {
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
    }

    @Override
    public void updateBonusAmount(double bonus) {
        this.bonus = bonus;
    }

    @Override
    public void onCouponSelected2(Coupon coupon) {
        this.coupon = coupon;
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
