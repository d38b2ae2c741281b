/*
 * Wraps the full detail of one tour package held in a response's data field.
 */
package com.ixronix.luna.data.model.response;

public class TourDetailResponse {
    private TourPackage data;

    public TourPackage getData() {
        return data;
    }
}
