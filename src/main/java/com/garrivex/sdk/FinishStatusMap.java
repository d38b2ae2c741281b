/*
 * Map preset with status Finish and an empty extra; the constructor argument is ignored.
 */
package com.garrivex.sdk;

import java.util.HashMap;

public class FinishStatusMap extends HashMap<String, String> {
    public FinishStatusMap(IMKit.FinishStatusCallback kit) {
        this.put("status", "Finish");
        this.put("extra", "");
    }
}
