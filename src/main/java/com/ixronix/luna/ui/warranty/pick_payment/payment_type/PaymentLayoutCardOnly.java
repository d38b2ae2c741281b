/*
 * Row layout with credit cards only and no extra payment rows. With userNota 0, row 0 is the
 * payment-info input and the rest add a card. Otherwise rows below userNota are cards, so userNota
 * 2 gives card, card, add card.
 */
package com.ixronix.luna.ui.warranty.pick_payment.payment_type;

public final class PaymentLayoutCardOnly extends PaymentLayout {

    // only credit card
    @Override protected int getExtraCount() {
        return 0;
    }

    @Override protected int getDefaultType(int adjustedIndex) {
        if (adjustedIndex == 0)
            return PaymentType.INPUT_PAYMENT_INFO.ordinal();
        else
            return PaymentType.ADD_CREDIT_CARD.ordinal();
    }

    @Override protected int getSelectedType(int adjustedIndex, int userNota) {
        if (adjustedIndex < userNota)
            return PaymentType.CREDIT_CARD.ordinal();
        else
            return PaymentType.ADD_CREDIT_CARD.ordinal();
    }
}
