package com.ixronix.luna.ui.warranty.pick_payment.coupon_payment;

import java.util.Collections;
import java.util.List;

/**
 * No discount kind picked: nothing further to choose.
 */
public final class NoDiscountStrategy implements DiscountStrategy {
    @Override
    public List<Integer> rows() {
        return Collections.emptyList();
    }
}
