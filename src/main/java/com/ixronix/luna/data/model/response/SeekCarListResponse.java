/*
 * Holds one page of SeekCar results, along with the current page number, the last page number and
 * the page size.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class SeekCarListResponse {

    /**
     * These are primitive ints, so a missing paging key reads as 0.
     */
    private int current_page;
    private List<SeekCar> data;
    private int last_page;
    private int per_page;

    public int getCurrent_page() {
        return current_page;
    }

    public List<SeekCar> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }
}
