/*
 * Wraps a single Reservation under a data field, with a getter and a setter.
 */
package com.ixronix.luna.data.model.response;

public class ReservationResponse {

    private Reservation data;

    public Reservation getData() {
        return data;
    }

    public void setData(Reservation data) {
        this.data = data;
    }
}
