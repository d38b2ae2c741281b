/*
 * Wraps a list of CarInfo entries under data; the list may be null.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class CarInfoResponse {

    private List<CarInfo> data;

    public List<CarInfo> getData() {
        return data;
    }
}
