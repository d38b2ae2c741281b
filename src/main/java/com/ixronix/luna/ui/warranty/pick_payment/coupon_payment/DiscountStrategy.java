package com.ixronix.luna.ui.warranty.pick_payment.coupon_payment;

import java.util.List;

/**
 * Which rows the payment page offers under the chosen kind of discount.
 */
public interface DiscountStrategy {
    /** Row kinds: one of {@link #ROW_INPUT_COUPON}, {@link #ROW_SELECT_COUPON}, {@link #ROW_ALL_BONUS}, {@link #ROW_INPUT_BONUS}. */
    List<Integer> rows();

    int ROW_INPUT_COUPON = 2;
    int ROW_SELECT_COUPON = 3;
    int ROW_ALL_BONUS = 4;
    int ROW_INPUT_BONUS = 5;
}
