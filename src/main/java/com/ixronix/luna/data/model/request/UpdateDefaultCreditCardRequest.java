/*
 * Wraps the id of the card to make the default; the id may be null.
 */
package com.ixronix.luna.data.model.request;

import com.google.gson.annotations.JsonAdapter;
import com.ixronix.luna.data.remote.AppApiManager;

public class UpdateDefaultCreditCardRequest {

    /**
     * With nullSafe = false, a null id is handed to the factory's adapter rather than to Gson's
     * own null wrapper.
     */
    @JsonAdapter(nullSafe = false, value = AppApiManager.AllowNullFieldTypeAdapterFactory.class)
    private Integer default_credit_card_id;

    public UpdateDefaultCreditCardRequest(Integer default_credit_card_id) {
        this.default_credit_card_id = default_credit_card_id;
    }
}
