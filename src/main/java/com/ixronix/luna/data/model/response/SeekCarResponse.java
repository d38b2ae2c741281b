/*
 * Wraps a single SeekCar under a data field.
 */
package com.ixronix.luna.data.model.response;

public class SeekCarResponse {

    private SeekCar data;

    public SeekCar getData() {
        return data;
    }

}
