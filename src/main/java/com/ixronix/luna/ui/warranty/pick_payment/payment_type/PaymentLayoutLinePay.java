/*
 * Same scheme as the cash layout with a LINE Pay row in place of cash, so getExtraCount returns 1
 * for that single row. With userNota 0 the rows are input, LINE Pay, add card. With userNota 1
 * they are card, LINE Pay, add card.
 */
package com.ixronix.luna.ui.warranty.pick_payment.payment_type;

public final class PaymentLayoutLinePay extends PaymentLayout {

    // only linepay
    @Override protected int getExtraCount() {
        return 1;
    }

    @Override protected int getDefaultType(int adjustedIndex) {
        if (adjustedIndex == 0)
            return PaymentType.INPUT_PAYMENT_INFO.ordinal();
        else if (adjustedIndex == 1)
            return PaymentType.LINE_PAY.ordinal();
        else
            return PaymentType.ADD_CREDIT_CARD.ordinal();
    }

    @Override protected int getSelectedType(int adjustedIndex, int userNota) {
        if (adjustedIndex < userNota)
            return PaymentType.CREDIT_CARD.ordinal();
        else if (adjustedIndex == userNota)
            return PaymentType.LINE_PAY.ordinal();
        else
            return PaymentType.ADD_CREDIT_CARD.ordinal();
    }
}
