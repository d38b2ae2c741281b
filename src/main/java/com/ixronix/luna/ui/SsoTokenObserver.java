/*
 * Handles the SSO-token reply started by HomePresenter.fetchSsoToken. It extracts the token
 * string, shows it, then hides the loading indicator that fetchSsoToken showed.
 */
package com.ixronix.luna.ui;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GetSsoTokenResponse;
import com.ixronix.luna.data.model.response.HttpResult;

public final class SsoTokenObserver extends BasePresenter<HomeView>.HttpResultObserver<GetSsoTokenResponse> {
   final HomePresenter presenter;

   SsoTokenObserver(HomePresenter presenter) {
      presenter.super();
      this.presenter = presenter;
   }

   @Override
   protected void onResult(HttpResult<GetSsoTokenResponse> result) {
      // Falls back to the empty string when the result, its data or the token is null, so
      // showToken never receives null.
      String token = "";
      if (result != null) {
         GetSsoTokenResponse response = result.getData();
         if (response != null) {
            String data = response.getData();
            if (data != null) {
               token = data;
            }
         }
      }

      HomeView homeView = HomePresenter.getView(this.presenter);
      if (homeView != null) {
         homeView.showToken(token);
      }

      // The view is read again before hiding the loader, and each call is skipped if no view is
      // set.
      homeView = HomePresenter.getView(this.presenter);
      if (homeView != null) {
         homeView.hideLoading();
      }

   }
}
