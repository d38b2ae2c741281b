package com.ixronix.luna.data.model.response;

import java.util.List;

public class WarrantyReservationListResponse {

    private List<WarrantyReservation> data;

    public List<WarrantyReservation> getData() {
        return data;
    }

    public void setData(List<WarrantyReservation> data) {
        this.data = data;
    }
}
