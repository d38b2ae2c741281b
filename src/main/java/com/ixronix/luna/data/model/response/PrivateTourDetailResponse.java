/*
 * Wraps a private tour package detail held in a data field.
 */
package com.ixronix.luna.data.model.response;

public class PrivateTourDetailResponse {


    private PrivateTourPackageDetail data;

    public PrivateTourPackageDetail getData() {
        return data;
    }

}
