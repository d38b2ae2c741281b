/*
 * Bundles the chosen car attributes, each a CarInfo, with a photo list. It has no setters or
 * getters, so its values are fixed once the constructor runs and can only be read by reflection.
 */
package com.ixronix.luna.data.model.request;

import com.ixronix.luna.data.model.response.CarInfo;
import com.ixronix.luna.data.model.response.UserCar;

import java.util.List;

public class AddCarRequest {
    /**
     * Stores each argument as given, the list by reference, with no null checks.
     */
    public AddCarRequest(CarInfo brand, CarInfo series, CarInfo type, CarInfo year, CarInfo displacement, CarInfo energy, List<UserCar.Photo> photos) {
        this.brand = brand;
        this.series = series;
        this.type = type;
        this.year = year;
        this.displacement = displacement;
        this.energy = energy;
        this.photos = photos;
    }

    private CarInfo brand;
    private CarInfo series;
    private CarInfo type;
    private CarInfo year;
    private CarInfo displacement;
    private CarInfo energy;
    private List<UserCar.Photo> photos;
}
