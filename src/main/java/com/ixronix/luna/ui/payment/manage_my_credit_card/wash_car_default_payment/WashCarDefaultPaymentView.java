/*
 * Screen contract for the wash-car default-payment list; LoadDefaultPaymentsObserver always passes
 * showDefaultPayments a non-null list.
 */
package com.ixronix.luna.ui.payment.manage_my_credit_card.wash_car_default_payment;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.WashCarPlantDefaultPayment;

import java.util.List;

public interface WashCarDefaultPaymentView extends BaseView {

    void showDefaultPayments(List<WashCarPlantDefaultPayment> washCarPlantDefaultPayments);
}
