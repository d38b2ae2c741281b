/*
 * Stand-in for com.github.PhilJay:MPAndroidChart (not served): only the members the app calls.
 */
package com.github.mikephil.charting.components;

public class Legend {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
