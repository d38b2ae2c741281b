/*
 * Wraps a list of the top-level Event type under data, returned as stored.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class EventListResponse {
    private List<Event> data;

    public List<Event> getData() {
        return data;
    }
}
