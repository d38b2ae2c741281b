/*
 * One page of UserCar entries with current_page, last_page and per_page counters, the same shape
 * as CollectionResponse; each getter returns the stored value unchanged.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class GarageResponse {
    private int current_page;
    private List<UserCar> data;
    private int last_page;
    private int per_page;

    public int getCurrent_page() {
        return current_page;
    }

    public List<UserCar> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }
}
