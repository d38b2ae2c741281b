/*
 * Completes a save of a wash car plant's default payment. Once the request returns, it tells the
 * view the default was saved and then hides the loading overlay, skipping either step while the
 * presenter has no view.
 */
package com.ixronix.luna.ui.payment.manage_my_credit_card.wash_car_default_payment.set_wash_car_plant_default_payment;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;

public final class SaveDefaultPaymentObserver extends BasePresenter<SetWashCarPlantDefaultPaymentView>.HttpResultObserver<Void> {
   final SetWashCarPlantDefaultPaymentPresenter presenter;

   SaveDefaultPaymentObserver(SetWashCarPlantDefaultPaymentPresenter presenter) {
      presenter.super();
      this.presenter = presenter;
   }

   @Override
   protected void onResult(HttpResult<Void> result) {
      SetWashCarPlantDefaultPaymentView view = (SetWashCarPlantDefaultPaymentView) SetWashCarPlantDefaultPaymentPresenter.getView(this.presenter);
      if (view != null) {
         // The fragment's implementation sets RESULT_OK on its activity and finishes it.
         view.onDefaultPaymentSaved();
      }

      SetWashCarPlantDefaultPaymentView loadingView = (SetWashCarPlantDefaultPaymentView) SetWashCarPlantDefaultPaymentPresenter.getView(this.presenter);
      if (loadingView != null) {
         loadingView.hideLoading();
      }

   }
}
