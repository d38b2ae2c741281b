/*
 * Carries new brand and series names for an existing wish car, set once in the constructor.
 */
package com.ixronix.luna.data.model.request;

public class ModifyWishCarRequest {
    public ModifyWishCarRequest(String brand_name, String series_name) {
        this.brand_name = brand_name;
        this.series_name = series_name;
    }

    private String brand_name;
    private String series_name;
}
