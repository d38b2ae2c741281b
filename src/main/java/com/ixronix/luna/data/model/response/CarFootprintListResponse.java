/*
 * Holds one page of CarFootprint records with the current and last page numbers, which a caller
 * can compare to see whether more pages exist.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class CarFootprintListResponse {

    private int current_page;

    private List<CarFootprint> data;

    private int last_page;

    public int getCurrent_page() {
        return current_page;
    }

    public List<CarFootprint> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public CarFootprintListResponse() {

    }
}
