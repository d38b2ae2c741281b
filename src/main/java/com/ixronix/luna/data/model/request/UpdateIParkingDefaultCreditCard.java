/*
 * Wraps the iParking default credit card id, with a getter to read it back; the id may be null.
 */
package com.ixronix.luna.data.model.request;

import com.google.gson.annotations.JsonAdapter;
import com.ixronix.luna.data.remote.AppApiManager;

public class UpdateIParkingDefaultCreditCard {
    /**
     * With nullSafe = false, a null id reaches the factory's adapter instead of Gson's null
     * wrapper.
     */
    @JsonAdapter(nullSafe = false, value = AppApiManager.AllowNullFieldTypeAdapterFactory.class)
    private Integer iparking_default_credit_card_id;

    public UpdateIParkingDefaultCreditCard(Integer iparking_default_credit_card_id) {
        this.iparking_default_credit_card_id = iparking_default_credit_card_id;
    }

    public Integer getIparking_default_credit_card_id() {
        return iparking_default_credit_card_id;
    }
}
