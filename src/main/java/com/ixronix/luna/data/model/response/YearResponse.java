/*
 * Wraps a list of strings found under the JSON "data" key.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class YearResponse {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
