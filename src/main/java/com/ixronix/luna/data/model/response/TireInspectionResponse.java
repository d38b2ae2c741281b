/*
 * Wraps a single tire inspection detail held in a response's data field.
 */
package com.ixronix.luna.data.model.response;

public class TireInspectionResponse {
    private TireInspectionDetail data;

    public TireInspectionDetail getData() {
        return data;
    }
}
