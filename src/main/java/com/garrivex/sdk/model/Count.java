/*
 * Reads a count field and reports an absent or null value as 0.
 */
package com.garrivex.sdk.model;

public class Count {
    private Integer count;

    public Integer getCount() {
        return count == null ? 0 : count;
    }
}
