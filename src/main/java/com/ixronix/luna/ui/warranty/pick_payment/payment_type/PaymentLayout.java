package com.ixronix.luna.ui.warranty.pick_payment.payment_type;

public abstract class PaymentLayout {

    protected abstract int getExtraCount();

    /**
     * With 2 extras, 0 gives 4 and 3 gives 6, matching the rows getType yields when userNota
     * equals that number.
     */
    public final int getAdjustedIndex(int index) {
        // Extra payment rows plus one fixed row; zero adds one more.
        if (index == 0)
            return getExtraCount() + 2;
        return index + 1 + getExtraCount();
    }

    protected abstract int getDefaultType(int adjustedIndex);

    protected abstract int getSelectedType(int adjustedIndex, int userNota);

    public final int getType(int adjustedIndex, int userNota) {
        // Without cards the default layout is used.

        if (userNota == 0)
            return getDefaultType(adjustedIndex);
        else
            return getSelectedType(adjustedIndex, userNota);
    }
}
