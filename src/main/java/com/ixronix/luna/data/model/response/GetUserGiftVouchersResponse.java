/*
 * Holds gift vouchers split into two lists, notExpired and expired, inside a nested Data object.
 * Each list has its own getter.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class GetUserGiftVouchersResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<GiftVoucher> notExpired;
        private List<GiftVoucher> expired;

        public List<GiftVoucher> getExpired() {
            return expired;
        }

        public List<GiftVoucher> getNotExpired() {
            return notExpired;
        }
    }
}
