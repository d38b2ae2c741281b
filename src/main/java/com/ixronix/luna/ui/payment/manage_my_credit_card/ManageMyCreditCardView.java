/*
 * Contract the credit card screen's presenter drives: besides BaseView's calls, a transparent
 * progress overlay, and the card list with the parking default card and a parking availability
 * flag.
 */
package com.ixronix.luna.ui.payment.manage_my_credit_card;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.CreditCard;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ManageMyCreditCardView extends BaseView {

    void showProgress();

    void showCreditCards(@NotNull List<? extends CreditCard> creditCards, @Nullable CreditCard defaultCreditCard, boolean isParkingLotsPayPointValid);

}
