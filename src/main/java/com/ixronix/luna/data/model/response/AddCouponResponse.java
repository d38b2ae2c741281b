/*
 * Wraps a single Coupon under data, exposed read-only through getData.
 */
package com.ixronix.luna.data.model.response;

public class AddCouponResponse {
    private Coupon data;

    public Coupon getData() {
        return data;
    }
}
