/*
 * Holds a list of CctvInfo objects in data, exposed through a getter.
 */
package com.ixronix.luna.data.model.response;

import java.util.List;

public class GetCctvListResponse {
    private List<CctvInfo> data;

    public List<CctvInfo> getData() {
        return data;
    }
}
