/*
 * Row layout with two extra rows, LINE Pay then cash, hence getExtraCount 2. With userNota 0 the
 * rows are payment-info input, LINE Pay, cash, add card. Otherwise cards fill the rows below
 * userNota, LINE Pay sits at userNota and cash at userNota + 1. So userNota 1 gives card, LINE
 * Pay, cash, add card.
 */
package com.ixronix.luna.ui.warranty.pick_payment.payment_type;

public final class PaymentLayoutLinePayCash extends PaymentLayout {

    // linepay, cash
    @Override protected int getExtraCount() {
        return 2;
    }

    @Override protected int getDefaultType(int adjustedIndex) {
        if (adjustedIndex == 0)
            return PaymentType.INPUT_PAYMENT_INFO.ordinal();
        else if (adjustedIndex == 1)
            return PaymentType.LINE_PAY.ordinal();
        else if (adjustedIndex == 2)
            return PaymentType.CASH.ordinal();
        else
            return PaymentType.ADD_CREDIT_CARD.ordinal();
    }

    @Override protected int getSelectedType(int adjustedIndex, int userNota) {
        if (adjustedIndex < userNota)
            return PaymentType.CREDIT_CARD.ordinal();
        else if (adjustedIndex == userNota)
            return PaymentType.LINE_PAY.ordinal();
        else if (adjustedIndex == userNota + 1)
            return PaymentType.CASH.ordinal();
        else
            return PaymentType.ADD_CREDIT_CARD.ordinal();
    }
}
