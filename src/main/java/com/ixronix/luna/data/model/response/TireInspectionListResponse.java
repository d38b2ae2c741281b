/*
 * Wraps the list of tire inspections held in a response's data field.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class TireInspectionListResponse {
    private List<TireInspection> data;

    public List<TireInspection> getData() {
        return data;
    }
}
