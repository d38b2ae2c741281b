/*
 * One page of UserCar results with current_page, last_page and per_page counters; each getter
 * returns the stored value, and getData returns the list itself.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class CollectionResponse {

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
