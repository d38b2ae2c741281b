/*
 * Map preset with status Finish and an empty extra; the callback argument is ignored.
 */
package com.garrivex.sdk;

import java.util.HashMap;

public class FinishExtraMap extends HashMap<String, String> {
    public FinishExtraMap(IMKit.FinishExtraCallback kit) {
        this.put("status", "Finish");
        this.put("extra", "");
    }
}
