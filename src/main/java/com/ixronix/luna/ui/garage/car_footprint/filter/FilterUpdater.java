/*
 * Contract for changing some of the four filter type flags at once.
 */
package com.ixronix.luna.ui.garage.car_footprint.filter;

public interface FilterUpdater {
    /**
     * Null arguments leave that flag unchanged; note washCar comes before parking here.
     */
    void updateFilterType(Boolean fueling, Boolean washCar, Boolean parking, Boolean warranty);
}
