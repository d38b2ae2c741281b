/*
 * Wraps one Spec in a data field that only getData exposes.
 */
package com.ixronix.luna.data.model.response;

public class SpecResponse {

    private Spec data;

    public Spec getData() {
        return data;
    }
}
