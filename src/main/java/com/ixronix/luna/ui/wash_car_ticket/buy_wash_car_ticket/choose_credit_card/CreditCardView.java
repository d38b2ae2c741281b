/*
 * Screen contract filled by the presenter's subscribers: the card list (never null) and the bonus
 * balance. Showing and hiding loading come from BaseView.
 */
package com.ixronix.luna.ui.wash_car_ticket.buy_wash_car_ticket.choose_credit_card;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.CreditCard;

import java.util.List;

public interface CreditCardView extends BaseView {
    void showCreditCards(List<? extends CreditCard> creditCardList);

    void showUserBonus(double bonus);
}
