/*
 * Holds one service entry as an integer id and a name.
 */
package com.ixronix.luna.data.model.response;

public class ServiceItem {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
