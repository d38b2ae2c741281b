package com.ixronix.luna.data.model.response;

public class WarrantyReservationResponse {

    private WarrantyReservation data;

    public WarrantyReservation getData() {
        return data;
    }
}
