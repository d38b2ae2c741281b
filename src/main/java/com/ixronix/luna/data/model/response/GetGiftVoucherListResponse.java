/*
 * Holds a list of GiftVoucher objects in data, exposed through a getter.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class GetGiftVoucherListResponse {
    private List<GiftVoucher> data;

    public List<GiftVoucher> getData() {
        return data;
    }
}
