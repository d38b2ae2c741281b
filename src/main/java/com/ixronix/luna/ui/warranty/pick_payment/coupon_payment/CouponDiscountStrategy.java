package com.ixronix.luna.ui.warranty.pick_payment.coupon_payment;

import java.util.Arrays;
import java.util.List;

/**
 * A coupon: typed in by its code or picked from the user's coupons.
 */
public final class CouponDiscountStrategy implements DiscountStrategy {
    @Override
    public List<Integer> rows() {
        return Arrays.asList(ROW_INPUT_COUPON, ROW_SELECT_COUPON);
    }
}
