/*
 * Wraps the list of tour summaries held in a response's data field.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class TourListResponse {
    private List<Tour> data;

    public List<Tour> getData() {
        return data;
    }
}
