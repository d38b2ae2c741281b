/*
 * Wraps a list of Attraction under data, returned as is by getData.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class AttractionListResponse {

    private List<Attraction> data;

    public List<Attraction> getData() {
        return data;
    }
}
