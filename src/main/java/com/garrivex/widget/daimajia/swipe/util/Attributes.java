/*
 * Holds a two-value enum choosing between Single and Multiple modes.
 */
package com.garrivex.widget.daimajia.swipe.util;

public class Attributes {
    public enum Mode {
        Single,
        Multiple
    }
}
