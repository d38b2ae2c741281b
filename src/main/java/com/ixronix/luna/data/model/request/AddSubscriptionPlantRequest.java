/*
 * Carries a subscription change: a car, a credit card and a plan id, or a continue flag with
 * cancel remarks. The empty constructor and setters cover any mix of these, and the three-argument
 * constructor fills just the car, card and plan ids.
 */
package com.ixronix.luna.data.model.request;

import com.google.gson.annotations.SerializedName;

public class AddSubscriptionPlantRequest {

    /**
     * Gson writes this field under the key continue, a Java reserved word that cannot be used as a
     * field name.
     */
    @SerializedName("continue")
    private Integer isContinue;
    /**
     * Null unless setCancel_remarks is called; neither constructor touches it.
     */
    private String cancel_remarks;
    private Integer user_car_id; //The vehicle id selected for subscription
    private Integer user_credit_card_id; //Credit card id
    private Integer subscription_plan_id; // Subscribed plan ID

    /**
     * Leaves all five fields null so a caller can set only the ones a given action needs.
     */
    public AddSubscriptionPlantRequest() {
    }

    public void setCancel_remarks(String cancel_remarks) {
        this.cancel_remarks = cancel_remarks;
    }

    public void setIsContinue(Integer isContinue) {
        this.isContinue = isContinue;
    }

    public void setSubscription_plan_id(Integer subscription_plan_id) {
        this.subscription_plan_id = subscription_plan_id;
    }

    public void setUser_car_id(Integer user_car_id) {
        this.user_car_id = user_car_id;
    }

    public void setUser_credit_card_id(Integer user_credit_card_id) {
        this.user_credit_card_id = user_credit_card_id;
    }

    /**
     * Leaves isContinue and cancel_remarks null; only the three ids are filled.
     */
    public AddSubscriptionPlantRequest(Integer user_car_id, Integer user_credit_card_id, Integer subscription_plan_id) {
        this.user_car_id = user_car_id;
        this.user_credit_card_id = user_credit_card_id;
        this.subscription_plan_id = subscription_plan_id;
    }
}
