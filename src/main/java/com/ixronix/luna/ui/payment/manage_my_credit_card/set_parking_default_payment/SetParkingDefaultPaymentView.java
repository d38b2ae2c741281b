package com.ixronix.luna.ui.payment.manage_my_credit_card.set_parking_default_payment;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.CreditCard;

import java.util.List;

public interface SetParkingDefaultPaymentView extends BaseView {
    void showCreditCards(List<CreditCard> creditCards);

    void confirmRemoveParkingDefault(boolean removed);

    void finishWithResult();
}
