package com.ixronix.luna.ui.warranty.pick_payment.coupon_payment;

import java.util.Arrays;
import java.util.List;

/**
 * Bonus points: as many as allowed, or a typed-in number.
 */
public final class BonusDiscountStrategy implements DiscountStrategy {
    @Override
    public List<Integer> rows() {
        return Arrays.asList(ROW_ALL_BONUS, ROW_INPUT_BONUS);
    }
}
