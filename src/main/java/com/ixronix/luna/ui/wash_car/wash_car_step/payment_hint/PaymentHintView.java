/*
 * Callbacks a payment-hint screen provides on top of BaseView: showing cards, an error state,
 * dismissal and add-card requests.
 */
package com.ixronix.luna.ui.wash_car.wash_car_step.payment_hint;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.CreditCard;

import java.util.List;

public interface PaymentHintView extends BaseView {

    void showCreditCards(List<? extends CreditCard> cards);

    void showErrorState();

    void onDismissed();

    void onAddCardRequested();
}
