package com.ixronix.luna.data.model.response;

/**
 * Wraps a single plant under a read-only data field.
 */
public class WashCarPlantResponse {
    private WashCarPlant data;

    public WashCarPlant getData() {return data;}
}
