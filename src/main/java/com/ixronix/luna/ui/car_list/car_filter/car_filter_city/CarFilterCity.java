package com.ixronix.luna.ui.car_list.car_filter.car_filter_city;

/**
 * A city choice of the car filter; getOrder is the id sent as city_ids[]. ALL stands for no city
 * chosen.
 */
public enum CarFilterCity {
    ALL(0);

    private final int order;

    CarFilterCity(int order) {
        this.order = order;
    }

    public int getOrder() {
        return order;
    }
}
