/*
 * Presenter for CouponView that adds nothing beyond BasePresenter.
 */
package com.ixronix.luna.ui.coupon;

import com.ixronix.luna.base.BasePresenter;

public class CouponPresenter extends BasePresenter<CouponView> {

    public CouponPresenter(CouponView couponView) {
        super(couponView);
    }
}
