/*
 * Declares what the payment screen must show: messages by string resource, progress, the saved
 * card list, an applied coupon, a profile validation dialog and the total price.
 */
package com.ixronix.luna.ui.warranty.pick_payment;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.Coupon;
import com.ixronix.luna.data.model.response.CreditCard;

import java.util.List;

public interface PaymentView extends BaseView {

    /*
     * Alerts
     */
    void showMessage(int messageResId);

    /*
     * Loading
     */
    void showProgress();

    /*
     * Credit Card
     */
    void showCards(List<? extends CreditCard> cards);

    /*
     * Coupons
     */
    void applyCoupon(Coupon coupon);

    void showProfileValidateDialog();

    void showTotalPrice(double totalCost);
}
