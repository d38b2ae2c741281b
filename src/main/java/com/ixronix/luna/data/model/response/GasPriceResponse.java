/*
 * Wraps a single GasPrice in data, exposed through a getter.
 */
package com.ixronix.luna.data.model.response;

public class GasPriceResponse {
    private GasPrice data;

    public GasPrice getData() {
        return data;
    }
}
