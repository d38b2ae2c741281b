/*
 * Row kinds; layouts return ordinal(), so reordering changes their values.
 */
package com.ixronix.luna.ui.warranty.pick_payment.payment_type;

public enum PaymentType {
    CREDIT_CARD,
    LINE_PAY,
    CASH,
    ADD_CREDIT_CARD,
    INPUT_PAYMENT_INFO;
}
