/*
 * Holds a numeric type, a mobile number and a list of integer values; the list is kept by
 * reference, not copied.
 */
package com.ixronix.luna.data.model.request;

import java.util.List;

public class TransferRequest {
    private int type;
    private String mobile;
    private List<Integer> value;

    public TransferRequest(int type, String mobile, List<Integer> value) {
        this.type = type;
        this.mobile = mobile;
        this.value = value;
    }
}
