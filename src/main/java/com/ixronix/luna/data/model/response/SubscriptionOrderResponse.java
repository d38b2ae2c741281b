package com.ixronix.luna.data.model.response;

import java.util.List;

/**
 * Envelope for a list of subscription orders; data is null until assigned.
 */
public class SubscriptionOrderResponse {
    private List<SubscriptionOrder> data;

    public List<SubscriptionOrder> getData() {
        return data;
    }
}
