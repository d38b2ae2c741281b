/*
 * Wraps a single News item held in data.
 */
package com.ixronix.luna.data.model.response;

public class NewsResponse {

    private News data;

    public News getData() {
        return data;
    }
}
