/*
 * Holds one user car id that can be read and replaced after construction; as a primitive int it is
 * never null.
 */
package com.ixronix.luna.data.model.request;

public class UserCollectionRequest {
    private int user_car_id;

    public UserCollectionRequest(int user_car_id) {
        this.user_car_id = user_car_id;
    }

    public int getUser_car_id() {
        return user_car_id;
    }

    public void setUser_car_id(int user_car_id) {
        this.user_car_id = user_car_id;
    }
}
