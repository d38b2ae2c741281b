package com.ixronix.luna.data.model.response;

import java.util.List;

/**
 * Wraps a list of plant cities under a single read-only data field.
 */
public class WashCarPlantCityListResponse {
    private List<WashCarPlantCity> data;

    public List<WashCarPlantCity> getData() {
        return data;
    }
}
