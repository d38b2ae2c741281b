package com.ixronix.imkit;

/**
 * Colour resource ids read by the IM code, under the names the app's resources give them.
 */
public final class ColorIds {
    public static final int colorPrimary = com.ixronix.luna.R.color.colorPrimary;
    public static final int ixronix_blue_green = com.ixronix.luna.R.color.ixronix_blue_green;
}
