/*
 * Wraps one user car id as the whole request body.
 */
package com.ixronix.luna.data.model.request;

public class SetCollectionRequest {
    private int user_car_id;

    public SetCollectionRequest(int user_car_id) {
        this.user_car_id = user_car_id;
    }
}
