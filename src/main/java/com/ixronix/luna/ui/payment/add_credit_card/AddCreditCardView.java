package com.ixronix.luna.ui.payment.add_credit_card;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.CheckPaymentVerify;

import java.util.List;

public interface AddCreditCardView extends BaseView {
    void onCardAdded(int cardId, int approximatelySeconds);

    void showAddFailed(String message);

    void showVerifyResult(List<CheckPaymentVerify> failedWashCarPlants);
}
