/*
 * Callbacks the presenter and its observers use to drive the card settings screen: show the two
 * service lists, show removal messages or confirmation dialogs, and report that the card was
 * removed.
 */
package com.ixronix.luna.ui.payment.manage_my_credit_card.edit_credit_card;

import androidx.annotation.NonNull;

import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.ServiceInfoResponse;

import java.util.List;

public interface EditCreditCardView extends BaseView {

    void showServiceInfo(@NonNull List<ServiceInfoResponse> washCarList, @NonNull List<ServiceInfoResponse> parkingList);

    void showHasParkingOrderDialog();

    void showDeleteDefaultDialog();

    void showDeleteWashCarDefaultDialog();

    void showDeleteParkingDefaultDialog();

    void showDeleteBothDefaultDialog();

    void showHasSubscriptionDialog();

    void onCardRemoved();

}
