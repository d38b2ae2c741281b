/*
 * Wraps a single Car under data, and getData returns it as is.
 */
package com.ixronix.luna.data.model.response;

public class CarResponse {

    private Car data;

    public Car getData() {
        return data;
    }

    public CarResponse() {

    }
}
