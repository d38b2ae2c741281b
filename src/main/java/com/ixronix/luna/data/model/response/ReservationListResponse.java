package com.ixronix.luna.data.model.response;

import java.util.List;

public class ReservationListResponse {

    private List<Reservation> data;

    public List<Reservation> getData() {
        return data;
    }

    public void setData(List<Reservation> data) {
        this.data = data;
    }
}
