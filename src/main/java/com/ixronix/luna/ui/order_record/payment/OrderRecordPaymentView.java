/*
 * View contract that adds delivery of a card list, which may be null.
 */
package com.ixronix.luna.ui.order_record.payment;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.CreditCard;

import java.util.List;

public interface OrderRecordPaymentView extends BaseView {
    void showCreditCards(List<? extends CreditCard> cards);
}
