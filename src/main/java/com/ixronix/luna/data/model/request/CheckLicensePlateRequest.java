/*
 * Pairs a boxed id with a licence plate string, both set once in the constructor; either may be
 * null.
 */
package com.ixronix.luna.data.model.request;

public class CheckLicensePlateRequest {

    private Integer id;
    private String license_plate;
    public CheckLicensePlateRequest(Integer id, String license_plate) {
        this.id = id;
        this.license_plate = license_plate;
    }

}
