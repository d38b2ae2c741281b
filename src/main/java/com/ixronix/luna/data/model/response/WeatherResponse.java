/*
 * Wraps the `Weather` payload found under the JSON "data" key.
 */
package com.ixronix.luna.data.model.response;

public class WeatherResponse {
    private Weather data;

    public Weather getData() {
        return data;
    }
}
