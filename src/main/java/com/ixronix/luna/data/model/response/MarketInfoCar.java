/*
 * Bundles a user car with its spec and with zone and city lists typed by nested classes of
 * UserCar; only the car itself can be replaced, through setData.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class MarketInfoCar {

    private UserCar data;

    private Spec spec;

    private List<UserCar.Zone> zone;

    private List<UserCar.City> city;

    public List<UserCar.City> getCity() {
        return city;
    }

    public UserCar getData() {
        return data;
    }

    public Spec getSpec() {
        return spec;
    }

    public List<UserCar.Zone> getZone() {
        return zone;
    }

    public void setData(UserCar data) {
        this.data = data;
    }
}
