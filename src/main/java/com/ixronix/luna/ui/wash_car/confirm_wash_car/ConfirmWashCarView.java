package com.ixronix.luna.ui.wash_car.confirm_wash_car;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.Coupon;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.data.model.response.PaymentRecord;
import com.ixronix.luna.data.model.response.WashCarPlantService;

import java.util.List;

public interface ConfirmWashCarView extends BaseView {
    void setCreditCards(List<CreditCard> creditCards);

    void updateBonusAmount(double bonus);

    void onCouponApplied(Coupon coupon);

    void showEmptyState();

    void showProfileValidateDialog();

    void showToast(int messageResId);

    void showProgram(WashCarPlantService program);

    void showOrder(PaymentRecord order, String paymentType);
}
