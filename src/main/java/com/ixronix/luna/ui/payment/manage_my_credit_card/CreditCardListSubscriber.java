/*
 * Handles the result of the credit-card list request. A missing response body or list becomes an
 * empty list, and the presenter's parking-completed flag is updated when the response includes it.
 * The handler then picks the card whose id equals the default parking card id stored in the user
 * info. It passes the list, that card or null, and the flag to the view, then hides loading.
 */
package com.ixronix.luna.ui.payment.manage_my_credit_card;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.data.model.response.CreditCardListResponse;
import com.ixronix.luna.data.model.response.HttpResult;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CreditCardListSubscriber extends BasePresenter<ManageMyCreditCardView>.HttpResultObserver<CreditCardListResponse> {
    final CreditCardListPresenter presenter;

    CreditCardListSubscriber(CreditCardListPresenter creditCardListPresenter) {
        // The qualified super call binds this inner HttpResultObserver to the presenter as its
        // enclosing instance.
        creditCardListPresenter.super();
        this.presenter = creditCardListPresenter;
    }

    @Override
    protected void onResult(HttpResult<CreditCardListResponse> httpResult) {
        Object match;
        List list;
        CreditCardListResponse data = httpResult.getData();
        // Both a null response body and a null list end up as an empty list, so the loop below and
        // the view always receive a non-null list.
        if (data == null) {
            list = null;
        } else {
            list = data.getData();
        }
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        CreditCardListPresenter creditCardListPresenter = this.presenter;
        Boolean isParkingCompleted = data == null ? null : data.getIsParkingCompleted();
        if (isParkingCompleted != null) {
            creditCardListPresenter.setParkingCompleted(isParkingCompleted.booleanValue());
        }
        Integer iparking_default_credit_card_id = CreditCardListPresenter.dataManagerOf(this.presenter).getUserInfo().getIparking_default_credit_card_id();
        // Find the card that is the user's default parking card, if any.
        Iterator it = list.iterator();
        // The first card with a matching id wins. Example: with ids [3, 7, 9] and default id 7,
        // card 7 is passed on; with default id 5 or null, the loop runs out and defaultCard is
        // null.
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            CreditCard card = (CreditCard) match;
            int id = card.getId();
            if (iparking_default_credit_card_id != null && id == iparking_default_credit_card_id.intValue()) {
                break;
            }
        }
        CreditCard defaultCard = (CreditCard) match;
        ManageMyCreditCardView manageMyCreditCardView = (ManageMyCreditCardView) CreditCardListPresenter.viewOf(this.presenter);
        if (manageMyCreditCardView != null) {
            manageMyCreditCardView.showCreditCards(list, defaultCard, this.presenter.getParkingCompleted());
        }
        BaseView baseView = CreditCardListPresenter.viewOf(this.presenter);
        if (baseView != null) {
            // hideLoading is called whichever indicator loadCreditCards showed.
            baseView.hideLoading();
        }
    }
}
