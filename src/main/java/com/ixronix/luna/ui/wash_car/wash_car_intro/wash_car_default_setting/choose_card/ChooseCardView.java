/*
 * Callbacks that CardPresenter uses to hand a card list to the screen and to report a saved
 * default card.
 */
package com.ixronix.luna.ui.wash_car.wash_car_intro.wash_car_default_setting.choose_card;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.CreditCard;

import java.util.List;

public interface ChooseCardView extends BaseView {
    void showCreditCards(List<? extends CreditCard> creditCards);

    void onDefaultCardSaved();
}
