/*
 * Carries a brand name and series name, both set once in the constructor.
 */
package com.ixronix.luna.data.model.request;

public class AddWishCarRequest {

    private String brand_name;
    private String series_name;

    public AddWishCarRequest(String brand_name, String series_name) {
        this.brand_name = brand_name;
        this.series_name = series_name;
    }
}
