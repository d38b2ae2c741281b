/*
 * Carries a list of UserCar.City entries under data, returned as stored.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class CityResponse {
    private List<UserCar.City> data;

    public List<UserCar.City> getData() {
        return data;
    }
}
