/*
 * Callbacks the presenter's observers use to show loaded cards and report a saved default, on top
 * of BaseView's loading methods.
 */
package com.ixronix.luna.ui.payment.manage_my_credit_card.wash_car_default_payment.set_wash_car_plant_default_payment;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.CreditCard;

import java.util.List;

public interface SetWashCarPlantDefaultPaymentView extends BaseView {
    void showCreditCards(List<? extends CreditCard> creditCards);

    void onDefaultPaymentSaved();
}
