/*
 * Holds a single GiftVoucher in data, exposed through a getter.
 */
package com.ixronix.luna.data.model.response;

public class GetUserGiftVoucherResponse {
    private GiftVoucher data;

    public GiftVoucher getData() {
        return data;
    }
}
