/*
 * Owns the CarFootprintFilter being edited and applies field changes from the fragment's listeners
 * to it. Setting a null filter swaps in an empty default, so the updates that follow have an
 * object to write to.
 */
package com.ixronix.luna.ui.garage.car_footprint.filter;

import com.ixronix.luna.base.BasePresenter;

import kotlin.Pair;

public final class CarFootprintFilterPresenter extends BasePresenter<CarFootprintFilterView> implements FilterUpdater {
    private CarFootprintFilter filter;

    public CarFootprintFilterPresenter(CarFootprintFilterView view) {
        super(view);
    }

    public final CarFootprintFilter getFilter() {
        return filter;
    }

    public void setFilter(CarFootprintFilter value) {
        // Null becomes an all-off filter with no interval, so getFilter returns non-null once this
        // has been called.
        filter = value == null ? new CarFootprintFilter() : value;
    }

    public void setTimeInterval(Pair<Integer, Integer> timeInterval) {
        // Before setFilter runs there is no filter, and the interval change is silently dropped.
        if (filter != null) {
            filter.setTimeInterval(timeInterval);
        }
    }

    @Override
    public void updateFilterType(Boolean fueling, Boolean washCar, Boolean parking, Boolean warranty) {
        if (fueling != null && filter != null) {
            filter.setFueling(fueling);
        }
        if (washCar != null && filter != null) {
            filter.setWashCar(washCar);
        }
        if (parking != null && filter != null) {
            filter.setParking(parking);
        }
        if (warranty != null && filter != null) {
            filter.setWarranty(warranty);
        }
    }
}
