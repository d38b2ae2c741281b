/*
 * Carries an id, with category fixed at 1 because nothing changes it.
 */
package com.ixronix.luna.data.model.request;

public class AddUserTourRequest {
    public AddUserTourRequest(String id) {
        this.id = id;
    }
    private String id;
    private int category = 1;
}
