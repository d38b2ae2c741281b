/*
 * Wraps a single CarFootprint under data; getData returns null if none was set.
 */
package com.ixronix.luna.data.model.response;

public class CarFootprintResponse {

    private CarFootprint data;

    public CarFootprint getData() {
        return data;
    }

    public CarFootprintResponse() {

    }
}
