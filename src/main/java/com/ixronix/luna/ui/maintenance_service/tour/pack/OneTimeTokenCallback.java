/*
 * Handles the one-time-token response on the main thread. It passes the token to the view's
 * openWebsite, or null when the result, its data or the nested value is missing. It then hides the
 * loading indicator that loadOneTimeToken showed.
 */
package com.ixronix.luna.ui.maintenance_service.tour.pack;

import androidx.annotation.Nullable;

import com.ixronix.luna.base.BasePresenter;
import com.ixronix.luna.data.model.response.GetOneTimeTokenResponse;
import com.ixronix.luna.data.model.response.HttpResult;

public final class OneTimeTokenCallback extends BasePresenter<TourPackageView>.HttpResultObserver<GetOneTimeTokenResponse> {
  final TourPackagePresenter presenter;

  OneTimeTokenCallback(TourPackagePresenter presenter) {
    presenter.super();
    this.presenter = presenter;
  }

  @Override
  protected void onResult(@Nullable HttpResult<GetOneTimeTokenResponse> result) {
    TourPackageView view = TourPackagePresenter.getView(presenter);
    if (view != null) {
      String token = result == null ? null : result.getData() == null ? null : result.getData().getData();
      view.openWebsite(token);
    }
    // The view is read again for each call and skipped when the presenter holds none.
    TourPackageView view2 = TourPackagePresenter.getView(presenter);
    if (view2 != null) {
      view2.hideLoading();
    }
  }
}
