/*
 * Handles the user-bonus reply that HomePresenter.fetchBonus subscribes it to on the main thread.
 * It walks the nested reply down to its count and hands that number to the view through
 * HomePresenter.getView.
 */
package com.ixronix.luna.ui;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.HttpResult;
import com.ixronix.luna.data.model.response.UserBonusResponse;

public final class BonusObserver extends BasePresenter<HomeView>.HttpResultObserver<UserBonusResponse> {
   final HomePresenter presenter;

   BonusObserver(HomePresenter presenter) {
      presenter.super();
      this.presenter = presenter;
   }

   @Override
   protected void onResult(HttpResult<UserBonusResponse> result) {
      // Stays 0.0 when the result, either data level or the count is null, so a missing count is
      // shown as a zero bonus.
      double bonus = 0.0;
      if (result != null) {
         UserBonusResponse response = result.getData();
         if (response != null) {
            UserBonusResponse.Data data = response.getData();
            if (data != null) {
               Double count = data.getCount();
               if (count != null) {
                  bonus = count.doubleValue();
               }
            }
         }
      }

      HomeView homeView = HomePresenter.getView(this.presenter);
      if (homeView != null) {
         homeView.showBonus(bonus);
      }

   }
}
