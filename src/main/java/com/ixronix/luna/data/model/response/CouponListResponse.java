/*
 * Groups coupons into three lists, used, expired and usable, under one data object; each getter
 * returns its list as stored, so an unset list stays null.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class CouponListResponse {
    private Data data;

    public Data getData() {
        return data;
    }


    public static class Data {
        private List<Coupon> used;
        private List<Coupon> expired;
        private List<Coupon> usable;

        public List<Coupon> getExpired() {
            return expired;
        }

        public List<Coupon> getUsable() {
            return usable;
        }

        public List<Coupon> getUsed() {
            return used;
        }
    }
}
