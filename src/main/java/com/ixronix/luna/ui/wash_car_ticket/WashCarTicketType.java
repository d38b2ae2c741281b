/*
 * Lists three ticket kinds, each pairing a display-name string resource with a one-letter code.
 * The declaration order (EXQUISITE, HONORABLE, SUPREME) does not follow the letter order of the
 * codes (A, C, B).
 */
package com.ixronix.luna.ui.wash_car_ticket;

import androidx.annotation.StringRes;

import com.ixronix.luna.R;

/**
 * Wash car ticket types, each with its display name resource and code.
 */
public enum WashCarTicketType {
    EXQUISITE(R.string.washCarTicket_exquisiteWash, "A"),
    HONORABLE(R.string.washCarTicket_honorableWash, "C"),
    SUPREME(R.string.washCarTicket_supremeWash, "B");

    /**
     * String resource id of the display name, to be resolved through a Context.
     */
    private final int textRes;
    /**
     * Returned exactly as given to the constructor.
     */
    private final String colorCode;

    WashCarTicketType(@StringRes int textRes, String colorCode) {
        this.textRes = textRes;
        this.colorCode = colorCode;
    }

    @StringRes
    public final int getTextRes() {
        return textRes;
    }

    public final String getColorCode() {
        return colorCode;
    }
}
