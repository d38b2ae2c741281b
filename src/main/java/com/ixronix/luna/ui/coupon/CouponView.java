/*
 * Marker view contract for the coupon screen, adding no methods to BaseView.
 */
package com.ixronix.luna.ui.coupon;

import com.ixronix.luna.base.BaseView;

public interface CouponView extends BaseView {
}
