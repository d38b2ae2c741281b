/*
 * Holds a list of GasStationAnnotation objects in data, exposed read-only.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class GasStationAnnotationResponse {
    private List<GasStationAnnotation> data;

    public List<GasStationAnnotation> getData() {
        return data;
    }
}
