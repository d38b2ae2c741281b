package com.ixronix.luna.data.model.response;

public class Series {

    private String name;

    public String getName() {
        return name;
    }
}
