/*
 * Wraps a list of ServiceItem entries under a data field.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class ServiceItemResponse {

    List<ServiceItem> data;

    public List<ServiceItem> getData() {
        return data;
    }

}
