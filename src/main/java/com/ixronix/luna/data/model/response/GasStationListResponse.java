/*
 * Holds a list of GasStation objects in data, exposed through a getter.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

@SuppressWarnings("unused")
public class GasStationListResponse {
    private List<GasStation> data;

    public List<GasStation> getData() {
        return data;
    }

}
