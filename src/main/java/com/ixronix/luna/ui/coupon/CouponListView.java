/*
 * Screen contract for the coupon list: loading around adding a coupon, an unverified user, errors,
 * coupon detail, and the valid, expired and used lists.
 */
package com.ixronix.luna.ui.coupon;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.Coupon;

import java.util.List;

public interface CouponListView extends BaseView {

    void showAddCouponLoading();
    void hideAddCouponLoading();
    void showUserNotVerified();
    void showCoupons(List<Coupon> validList, List<Coupon> expiredList, List<Coupon> usedList);
    void showError(int message);
    void showCouponDetail(Coupon coupon);
}
