/*
 * Receives the credit card list for a wash car plant, requested by
 * SetWashCarPlantDefaultPaymentPresenter.loadCreditCards. It hands the list to the presenter's
 * view and then hides the loading overlay, reading the view through the static getView accessor
 * each time and skipping a step when the view is null.
 */
package com.ixronix.luna.ui.payment.manage_my_credit_card.wash_car_default_payment.set_wash_car_plant_default_payment;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.base.BaseView;
import com.ixronix.luna.data.model.response.CreditCard;
import com.ixronix.luna.data.model.response.CreditCardListResponse;
import com.ixronix.luna.data.model.response.HttpResult;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CreditCardListObserver extends BasePresenter<SetWashCarPlantDefaultPaymentView>.HttpResultObserver<CreditCardListResponse> {
   final SetWashCarPlantDefaultPaymentPresenter presenter;

   CreditCardListObserver(SetWashCarPlantDefaultPaymentPresenter presenter) {
      // The superclass is an inner class of BasePresenter, so this qualified call binds the
      // observer to the given presenter instance.
      presenter.super();
      this.presenter = presenter;
   }

   @Override
   protected void onResult(HttpResult<CreditCardListResponse> result) {
      CreditCardListResponse data = result.getData();
      List<CreditCard> creditCards;
      if (data == null) {
         creditCards = null;
      } else {
         creditCards = data.getData();
      }

      // A missing response body and a missing list both become an empty list, so showCreditCards
      // is not handed null from here.
      if (creditCards == null) {
         creditCards = CollectionsKt.emptyList();
      }

      SetWashCarPlantDefaultPaymentView view = (SetWashCarPlantDefaultPaymentView) SetWashCarPlantDefaultPaymentPresenter.getView(this.presenter);
      if (view != null) {
         view.showCreditCards(creditCards);
      }

      BaseView baseView = (SetWashCarPlantDefaultPaymentView) SetWashCarPlantDefaultPaymentPresenter.getView(this.presenter);
      if (baseView != null) {
         baseView.hideLoading();
      }

   }
}
