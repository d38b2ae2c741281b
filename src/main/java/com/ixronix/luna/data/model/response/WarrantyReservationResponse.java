package com.ixronix.luna.data.model.response;

public class WarrantyReservationResponse {

    private WarrantyReservation data;

    public WarrantyReservation getData() {
        return data;
    }

    public void setData(WarrantyReservation data) {
        this.data = data;
    }
}
