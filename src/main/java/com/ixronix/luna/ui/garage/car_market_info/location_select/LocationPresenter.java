/*
 * Resolves a city id to the matching city in the dataManager's city list, scanning linearly and
 * returning the first city whose id matches.
 */
package com.ixronix.luna.ui.garage.car_market_info.location_select;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.UserCar;

public class LocationPresenter extends BasePresenter<LocationView> {
    public LocationPresenter(LocationView view) {
        super(view);
    }

    public UserCar.City findCityById(int cityId) {
        for (UserCar.City city : dataManager.getCities()) {
            if(city.getId() == cityId) {
                return city;
            }
        }
        // When no id matches, the method returns a new empty City instead of null, so callers can
        // use the result without a null check.
        return new UserCar.City();
    }
}
