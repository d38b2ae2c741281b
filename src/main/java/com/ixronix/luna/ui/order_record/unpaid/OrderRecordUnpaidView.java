package com.ixronix.luna.ui.order_record.unpaid;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.CreditCard;

import java.util.List;

public interface OrderRecordUnpaidView extends BaseView {
    void showCreditCards(List<CreditCard> creditCards);

    void onCancelOrderResult(boolean cancelled);
}
