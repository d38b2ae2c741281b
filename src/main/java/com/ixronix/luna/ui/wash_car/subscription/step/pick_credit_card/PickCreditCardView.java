/*
 * Screen contract for the credit-card presenter: it receives the loaded cards, possibly null.
 */
package com.ixronix.luna.ui.wash_car.subscription.step.pick_credit_card;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.CreditCard;

import java.util.List;

public interface PickCreditCardView extends BaseView {
    void showCreditCards(List<? extends CreditCard> cards);
}
